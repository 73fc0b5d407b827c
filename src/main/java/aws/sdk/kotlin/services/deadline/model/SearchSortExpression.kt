/*
 * Sealed choice for a single sort rule: field sort, parameter sort, UserJobsFirst, or the
 * data-less SdkUnknown object. Each data variant compares by its wrapped value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SearchSortExpression {
    public data class FieldSort(val value: aws.sdk.kotlin.services.deadline.model.FieldSortExpression) : SearchSortExpression()

    public data class ParameterSort(val value: aws.sdk.kotlin.services.deadline.model.ParameterSortExpression) : SearchSortExpression()

    public data class UserJobsFirst(val value: aws.sdk.kotlin.services.deadline.model.UserJobsFirst) : SearchSortExpression()

    public object SdkUnknown : SearchSortExpression()
}

/*
 * Sealed choice for one search filter: a date-time filter, a nested group of filters, or the
 * data-less SdkUnknown. Because GroupFilter wraps a group, groups can nest inside groups.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SearchFilterExpression {
    public data class DateTimeFilter(val value: aws.sdk.kotlin.services.deadline.model.DateTimeFilterExpression) : SearchFilterExpression()

    public data class GroupFilter(val value: aws.sdk.kotlin.services.deadline.model.SearchGroupedFilterExpressions) : SearchFilterExpression()

    public object SdkUnknown : SearchFilterExpression()
}

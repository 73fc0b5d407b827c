/*
 * Either wraps a FixedBudgetSchedule in Fixed or is the SdkUnknown singleton.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BudgetSchedule {
    public data class Fixed(val value: aws.sdk.kotlin.services.deadline.model.FixedBudgetSchedule) : BudgetSchedule()

    public object SdkUnknown : BudgetSchedule()
}

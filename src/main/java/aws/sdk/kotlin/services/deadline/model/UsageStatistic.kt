/*
 * Names the aggregate applied to usage figures; each known object pairs an upper-case wire string
 * in value with a short toString, and fromValue maps text back, keeping unlisted text in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UsageStatistic {
    public abstract val value: kotlin.String

    public object Sum : UsageStatistic() {
        override val value: kotlin.String = "SUM"
        override fun toString(): kotlin.String = "Sum"
    }

    public object Min : UsageStatistic() {
        override val value: kotlin.String = "MIN"
        override fun toString(): kotlin.String = "Min"
    }

    public object Max : UsageStatistic() {
        override val value: kotlin.String = "MAX"
        override fun toString(): kotlin.String = "Max"
    }

    public object Avg : UsageStatistic() {
        override val value: kotlin.String = "AVG"
        override fun toString(): kotlin.String = "Avg"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UsageStatistic() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact text matches: "AVG" gives Avg, "Average" gives SdkUnknown("Average"), and
         * fromValue(x.value) returns the same object x for every listed case.
         */
        public fun fromValue(value: kotlin.String): UsageStatistic = when (value) {
            "SUM" -> Sum
            "MIN" -> Min
            "MAX" -> Max
            "AVG" -> Avg
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<UsageStatistic> = listOf(Sum, Min, Max, Avg)
    }
}

/*
 * Gives the state of a sessions statistics aggregation as the singletons IN_PROGRESS, TIMEOUT,
 * FAILED and COMPLETED, with SdkUnknown preserving any other string. fromValue converts from the
 * wire string and values() lists the four known objects.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SessionsStatisticsAggregationStatus {
    public abstract val value: kotlin.String

    public object InProgress : SessionsStatisticsAggregationStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Timeout : SessionsStatisticsAggregationStatus() {
        override val value: kotlin.String = "TIMEOUT"
        override fun toString(): kotlin.String = "Timeout"
    }

    public object Failed : SessionsStatisticsAggregationStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Completed : SessionsStatisticsAggregationStatus() {
        override val value: kotlin.String = "COMPLETED"
        override fun toString(): kotlin.String = "Completed"
    }

    /**
     * Equality and hashing come from the data class, so two unknown statuses match only when their
     * strings match exactly.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SessionsStatisticsAggregationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match on the string is exact, so a lowercase "completed" returns
         * SdkUnknown("completed").
         */
        public fun fromValue(value: kotlin.String): SessionsStatisticsAggregationStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "TIMEOUT" -> Timeout
            "FAILED" -> Failed
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }

        /**
         * Does not include SdkUnknown.
         */
        public fun values(): kotlin.collections.List<SessionsStatisticsAggregationStatus> = listOf(InProgress, Timeout, Failed, Completed)
    }
}

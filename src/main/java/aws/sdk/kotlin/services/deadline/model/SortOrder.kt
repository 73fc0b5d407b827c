/*
 * Represents a sort direction, ASCENDING or DESCENDING, as singletons whose value is the wire
 * string, and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class SortOrder {
    public abstract val value: kotlin.String

    public object Ascending : SortOrder() {
        override val value: kotlin.String = "ASCENDING"
        override fun toString(): kotlin.String = "Ascending"
    }

    public object Descending : SortOrder() {
        override val value: kotlin.String = "DESCENDING"
        override fun toString(): kotlin.String = "Descending"
    }

    /**
     * A data class, so unknown directions with equal strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SortOrder() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "asc" becomes SdkUnknown("asc").
         */
        public fun fromValue(value: kotlin.String): SortOrder = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known directions.
         */
        public fun values(): kotlin.collections.List<SortOrder> = listOf(Ascending, Descending)
    }
}

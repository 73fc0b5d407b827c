/*
 * Models a closed set of logical operator names, AND and OR, plus SdkUnknown for any other string.
 * fromValue maps text to a case, and value gives the text back.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class LogicalOperator {
    public abstract val value: kotlin.String

    public object And : LogicalOperator() {
        override val value: kotlin.String = "AND"
        override fun toString(): kotlin.String = "And"
    }

    public object Or : LogicalOperator() {
        override val value: kotlin.String = "OR"
        override fun toString(): kotlin.String = "Or"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LogicalOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "and" yields SdkUnknown("and"), not And.
         */
        public fun fromValue(value: kotlin.String): LogicalOperator = when (value) {
            "AND" -> And
            "OR" -> Or
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LogicalOperator> = listOf(And, Or)
    }
}

/*
 * Maps the six comparison operator strings to singleton objects and maps anything else to
 * SdkUnknown, which keeps the raw text. fromValue parses a string, value returns it, and values
 * lists the six known operators. A when over these cases needs SdkUnknown or an else branch
 * because the class is sealed.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class ComparisonOperator {
    /**
     * Each object returns its fixed wire string; SdkUnknown returns whatever string it was given.
     */
    public abstract val value: kotlin.String

    public object Equal : ComparisonOperator() {
        override val value: kotlin.String = "EQUAL"
        override fun toString(): kotlin.String = "Equal"
    }

    public object NotEqual : ComparisonOperator() {
        override val value: kotlin.String = "NOT_EQUAL"
        override fun toString(): kotlin.String = "NotEqual"
    }

    public object GreaterThanEqualTo : ComparisonOperator() {
        override val value: kotlin.String = "GREATER_THAN_EQUAL_TO"
        override fun toString(): kotlin.String = "GreaterThanEqualTo"
    }

    public object GreaterThan : ComparisonOperator() {
        override val value: kotlin.String = "GREATER_THAN"
        override fun toString(): kotlin.String = "GreaterThan"
    }

    public object LessThanEqualTo : ComparisonOperator() {
        override val value: kotlin.String = "LESS_THAN_EQUAL_TO"
        override fun toString(): kotlin.String = "LessThanEqualTo"
    }

    public object LessThan : ComparisonOperator() {
        override val value: kotlin.String = "LESS_THAN"
        override fun toString(): kotlin.String = "LessThan"
    }

    /**
     * Equality is by the stored string, so SdkUnknown("X") equals another SdkUnknown("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match; for example "GREATER_THAN" gives GreaterThan, while
         * "greater_than" gives SdkUnknown("greater_than").
         */
        public fun fromValue(value: kotlin.String): ComparisonOperator = when (value) {
            "EQUAL" -> Equal
            "NOT_EQUAL" -> NotEqual
            "GREATER_THAN_EQUAL_TO" -> GreaterThanEqualTo
            "GREATER_THAN" -> GreaterThan
            "LESS_THAN_EQUAL_TO" -> LessThanEqualTo
            "LESS_THAN" -> LessThan
            else -> SdkUnknown(value)
        }

        /**
         * The list order follows the declarations: Equal, NotEqual, GreaterThanEqualTo,
         * GreaterThan, LessThanEqualTo, LessThan.
         */
        public fun values(): kotlin.collections.List<ComparisonOperator> = listOf(Equal, NotEqual, GreaterThanEqualTo, GreaterThan, LessThanEqualTo, LessThan)
    }
}

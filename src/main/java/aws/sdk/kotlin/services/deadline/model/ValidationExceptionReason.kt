/*
 * Names the reasons a validation failure can carry; each known case is a singleton whose value is
 * the upper-case wire string, fromValue maps text back to it, and text outside the list is held in
 * SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class ValidationExceptionReason {
    public abstract val value: kotlin.String

    public object UnknownOperation : ValidationExceptionReason() {
        override val value: kotlin.String = "UNKNOWN_OPERATION"
        override fun toString(): kotlin.String = "UnknownOperation"
    }

    public object CannotParse : ValidationExceptionReason() {
        override val value: kotlin.String = "CANNOT_PARSE"
        override fun toString(): kotlin.String = "CannotParse"
    }

    public object FieldValidationFailed : ValidationExceptionReason() {
        override val value: kotlin.String = "FIELD_VALIDATION_FAILED"
        override fun toString(): kotlin.String = "FieldValidationFailed"
    }

    public object Other : ValidationExceptionReason() {
        override val value: kotlin.String = "OTHER"
        override fun toString(): kotlin.String = "Other"
    }

    /**
     * ValidationException's Builder uses this case with "no value provided" when no reason was
     * set.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ValidationExceptionReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "OTHER" maps to Other, while "Other" maps to SdkUnknown("Other"),
         * whose toString reads SdkUnknown(Other).
         */
        public fun fromValue(value: kotlin.String): ValidationExceptionReason = when (value) {
            "UNKNOWN_OPERATION" -> UnknownOperation
            "CANNOT_PARSE" -> CannotParse
            "FIELD_VALIDATION_FAILED" -> FieldValidationFailed
            "OTHER" -> Other
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ValidationExceptionReason> = listOf(UnknownOperation, CannotParse, FieldValidationFailed, Other)
    }
}

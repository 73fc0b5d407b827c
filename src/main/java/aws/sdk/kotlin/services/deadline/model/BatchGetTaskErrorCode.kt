/*
 * Models the error code of a failed task lookup as a closed set of five named singletons plus
 * SdkUnknown, which keeps any other code string. fromValue maps a string to a case, value gives
 * the string back, and values() lists the named cases.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchGetTaskErrorCode {
    public abstract val value: kotlin.String

    public object ThrottlingException : BatchGetTaskErrorCode() {
        override val value: kotlin.String = "ThrottlingException"
        override fun toString(): kotlin.String = "ThrottlingException"
    }

    public object AccessDeniedException : BatchGetTaskErrorCode() {
        override val value: kotlin.String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object InternalServerErrorException : BatchGetTaskErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object ValidationException : BatchGetTaskErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    public object ResourceNotFoundException : BatchGetTaskErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    /**
     * As a data class, two SdkUnknown instances with the same value are equal. toString wraps the
     * value, so SdkUnknown("X") prints as SdkUnknown(X) while its value is X.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchGetTaskErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "ValidationException" returns the singleton, but
         * "validationexception" returns SdkUnknown("validationexception"). So fromValue(c.value)
         * gives back c for every named case.
         */
        public fun fromValue(value: kotlin.String): BatchGetTaskErrorCode = when (value) {
            "ThrottlingException" -> ThrottlingException
            "AccessDeniedException" -> AccessDeniedException
            "InternalServerErrorException" -> InternalServerErrorException
            "ValidationException" -> ValidationException
            "ResourceNotFoundException" -> ResourceNotFoundException
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the five named cases; SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<BatchGetTaskErrorCode> = listOf(ThrottlingException, AccessDeniedException, InternalServerErrorException, ValidationException, ResourceNotFoundException)
    }
}

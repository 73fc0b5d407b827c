/*
 * Closed set of error codes for a step batch lookup. Each known code is a singleton whose value
 * and toString equal its name, and SdkUnknown wraps any other string. fromValue turns a string
 * into its singleton by exact, case-sensitive match and falls back to SdkUnknown otherwise.
 * values() returns only the five known singletons, never SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchGetStepErrorCode {
    public abstract val value: String

    public object AccessDeniedException : BatchGetStepErrorCode() {
        override val value: String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object InternalServerErrorException : BatchGetStepErrorCode() {
        override val value: String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object ResourceNotFoundException : BatchGetStepErrorCode() {
        override val value: String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    public object ThrottlingException : BatchGetStepErrorCode() {
        override val value: String = "ThrottlingException"
        override fun toString(): kotlin.String = "ThrottlingException"
    }

    public object ValidationException : BatchGetStepErrorCode() {
        override val value: String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    /**
     * As a data class, two SdkUnknown instances with the same value are equal. For example,
     * SdkUnknown("Foo") prints as SdkUnknown(Foo), unlike the bare names of the singletons.
     */
    public data class SdkUnknown(override val value: String) : BatchGetStepErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact, so fromValue("ThrottlingException") returns the singleton, while
         * fromValue("throttlingexception") returns SdkUnknown("throttlingexception").
         */
        public fun fromValue(`value`: String): BatchGetStepErrorCode = when (value) {
            "ThrottlingException" -> ThrottlingException
            "AccessDeniedException" -> AccessDeniedException
            "InternalServerErrorException" -> InternalServerErrorException
            "ValidationException" -> ValidationException
            "ResourceNotFoundException" -> ResourceNotFoundException
            else -> SdkUnknown(value)
        }

        public fun values(): List<BatchGetStepErrorCode> = values

        /**
         * The list is built on the first values() call and reused afterwards. Its alphabetical
         * order is independent of the branch order in fromValue.
         */
        private val values: List<BatchGetStepErrorCode> by lazy {
            listOf(
                AccessDeniedException,
                InternalServerErrorException,
                ResourceNotFoundException,
                ThrottlingException,
                ValidationException,
            )
        }
    }
}

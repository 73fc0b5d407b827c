/*
 * Closed set of error codes a batch job update can report. Each known code is a singleton object
 * whose value is its wire string, and SdkUnknown carries any other string. fromValue maps a string
 * to its object and falls back to SdkUnknown, and values lists the six known codes.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchUpdateJobErrorCode {
    public abstract val value: kotlin.String

    public object AccessDeniedException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object ConflictException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "ConflictException"
        override fun toString(): kotlin.String = "ConflictException"
    }

    public object InternalServerErrorException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object ResourceNotFoundException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    public object ThrottlingException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "ThrottlingException"
        override fun toString(): kotlin.String = "ThrottlingException"
    }

    public object ValidationException : BatchUpdateJobErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    /**
     * Equality is by the wrapped string, so SdkUnknown("ConflictException") built directly does
     * not equal the ConflictException object. To get the singleton for a known string, use
     * fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchUpdateJobErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, and the method never throws. For example,
         * "Throttling" yields SdkUnknown("Throttling"), whose toString is SdkUnknown(Throttling),
         * while "ThrottlingException" yields the ThrottlingException object.
         */
        public fun fromValue(value: kotlin.String): BatchUpdateJobErrorCode = when (value) {
            "AccessDeniedException" -> AccessDeniedException
            "ConflictException" -> ConflictException
            "InternalServerErrorException" -> InternalServerErrorException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "ThrottlingException" -> ThrottlingException
            "ValidationException" -> ValidationException
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the six known objects, never SdkUnknown, in the same order as the when
         * branches above.
         */
        public fun values(): kotlin.collections.List<BatchUpdateJobErrorCode> = listOf(AccessDeniedException, ConflictException, InternalServerErrorException, ResourceNotFoundException, ThrottlingException, ValidationException)
    }
}

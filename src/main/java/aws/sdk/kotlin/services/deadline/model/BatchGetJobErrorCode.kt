/*
 * Maps the error-code strings that come with failed entries of a batch job lookup onto a closed
 * set of singletons, plus an open SdkUnknown case for any other string. fromValue turns text into
 * a code, value turns a code back into text, and values lists only the named codes.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchGetJobErrorCode {
    public abstract val value: kotlin.String

    public object AccessDeniedException : BatchGetJobErrorCode() {
        override val value: kotlin.String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object InternalServerErrorException : BatchGetJobErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object ResourceNotFoundException : BatchGetJobErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    public object ThrottlingException : BatchGetJobErrorCode() {
        override val value: kotlin.String = "ThrottlingException"
        override fun toString(): kotlin.String = "ThrottlingException"
    }

    public object ValidationException : BatchGetJobErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    /**
     * Keeps the raw text of an unrecognised code. Because it is a data class, two instances
     * holding the same string are equal, so unknown codes still compare by content.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchGetJobErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the exact, case-sensitive text and never throws. A lower-case variant such as
         * "throttlingexception" becomes SdkUnknown, not ThrottlingException.
         */
        public fun fromValue(value: kotlin.String): BatchGetJobErrorCode = when (value) {
            "AccessDeniedException" -> AccessDeniedException
            "InternalServerErrorException" -> InternalServerErrorException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "ThrottlingException" -> ThrottlingException
            "ValidationException" -> ValidationException
            else -> SdkUnknown(value)
        }

        /**
         * Lists the five named codes in declaration order and leaves out SdkUnknown. Passing each
         * entry's value back to fromValue returns that same object.
         */
        public fun values(): kotlin.collections.List<BatchGetJobErrorCode> = listOf(AccessDeniedException, InternalServerErrorException, ResourceNotFoundException, ThrottlingException, ValidationException)
    }
}

/*
 * Closed set of error codes for failed entries in a batch session-action lookup, with SdkUnknown
 * for any other text. fromValue parses text into a code, and value gives the text back.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchGetSessionActionErrorCode {
    public abstract val value: kotlin.String

    public object InternalServerErrorException : BatchGetSessionActionErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object ResourceNotFoundException : BatchGetSessionActionErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    public object ValidationException : BatchGetSessionActionErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BatchGetSessionActionErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Recognises only three names, matched exactly. The text "ThrottlingException" or
         * "AccessDeniedException" becomes SdkUnknown here, even though BatchGetJobErrorCode has
         * named cases for both.
         */
        public fun fromValue(value: kotlin.String): BatchGetSessionActionErrorCode = when (value) {
            "InternalServerErrorException" -> InternalServerErrorException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "ValidationException" -> ValidationException
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three named codes and leaves out SdkUnknown, which has no fixed value.
         */
        public fun values(): kotlin.collections.List<BatchGetSessionActionErrorCode> = listOf(InternalServerErrorException, ResourceNotFoundException, ValidationException)
    }
}

/*
 * Maps error-code strings to singleton subclasses, and each singleton uses that same string as its
 * value and its toString. fromValue is the only parsing path. It matches exact, case-sensitive
 * text and falls back to SdkUnknown holding the raw input, so parsing never fails and the original
 * string survives in value. values lists the six known codes and leaves SdkUnknown out.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobEntityErrorCode {
    public abstract val value: kotlin.String

    public object AccessDeniedException : JobEntityErrorCode() {
        override val value: kotlin.String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object InternalServerException : JobEntityErrorCode() {
        override val value: kotlin.String = "InternalServerException"
        override fun toString(): kotlin.String = "InternalServerException"
    }

    public object ValidationException : JobEntityErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    public object ResourceNotFoundException : JobEntityErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    public object MaxPayloadSizeExceeded : JobEntityErrorCode() {
        override val value: kotlin.String = "MaxPayloadSizeExceeded"
        override fun toString(): kotlin.String = "MaxPayloadSizeExceeded"
    }

    public object ConflictException : JobEntityErrorCode() {
        override val value: kotlin.String = "ConflictException"
        override fun toString(): kotlin.String = "ConflictException"
    }

    /**
     * A data class rather than an object, so the unmatched text is kept. Two unknowns are equal
     * only when their strings match; for example, SdkUnknown("Throttled") equals another
     * SdkUnknown("Throttled").
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobEntityErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Comparison is exact, so "validationexception" does not match ValidationException and
         * yields SdkUnknown("validationexception").
         */
        public fun fromValue(value: kotlin.String): JobEntityErrorCode = when (value) {
            "AccessDeniedException" -> AccessDeniedException
            "InternalServerException" -> InternalServerException
            "ValidationException" -> ValidationException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "MaxPayloadSizeExceeded" -> MaxPayloadSizeExceeded
            "ConflictException" -> ConflictException
            else -> SdkUnknown(value)
        }

        /**
         * A new known code needs an entry here and in fromValue, or it will parse but not be
         * listed, or be listed but not parse.
         */
        public fun values(): kotlin.collections.List<JobEntityErrorCode> = listOf(AccessDeniedException, InternalServerException, ValidationException, ResourceNotFoundException, MaxPayloadSizeExceeded, ConflictException)
    }
}

/*
 * Models an error code as a closed set: three singleton variants for the known codes plus
 * SdkUnknown, which keeps any other raw string. fromValue picks a variant by exact, case-sensitive
 * text match and falls back to SdkUnknown. values lists only the three known singletons, never
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.deadline.model

sealed class BatchGetSessionErrorCode {
    abstract val value: kotlin.String

    object InternalServerErrorException : BatchGetSessionErrorCode() {
        /**
         * value and toString hold the same text, so fromValue(value) returns this same object.
         */
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    object ResourceNotFoundException : BatchGetSessionErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    object ValidationException : BatchGetSessionErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    /**
     * Because this is a data class, two SdkUnknown with the same text are equal, and
     * fromValue("Throttling") gives SdkUnknown("Throttling"), which prints as
     * SdkUnknown(Throttling).
     */
    data class SdkUnknown(override val value: kotlin.String) : BatchGetSessionErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown(${value})"
    }

    companion object {
        /**
         * Returns all known variants of [BatchGetSessionErrorCode].
         */
        fun values(): List<BatchGetSessionErrorCode> = values

        /**
         * lazy builds the list on the first values() call and then returns that same list every
         * time.
         */
        private val values: List<BatchGetSessionErrorCode> by lazy {
            listOf(
                InternalServerErrorException,
                ResourceNotFoundException,
                ValidationException,
            )
        }

        /**
         * Returns an instance of [BatchGetSessionErrorCode] with a given raw value.
         */
        fun fromValue(value: kotlin.String): BatchGetSessionErrorCode = when(value) {
            "InternalServerErrorException" -> InternalServerErrorException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "ValidationException" -> ValidationException
            else -> SdkUnknown(value)
        }
    }
}

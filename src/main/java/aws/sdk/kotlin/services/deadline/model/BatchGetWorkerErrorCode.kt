package aws.sdk.kotlin.services.deadline.model

/**
 * Each named member carries the error code's string value, and toString returns it. Strings not
 * listed here are kept in SdkUnknown rather than rejected.
 */
public sealed class BatchGetWorkerErrorCode {
    public abstract val value: kotlin.String

    public object InternalServerErrorException : BatchGetWorkerErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"

        override fun toString(): kotlin.String = value
    }

    public object ResourceNotFoundException : BatchGetWorkerErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"

        override fun toString(): kotlin.String = value
    }

    public object ValidationException : BatchGetWorkerErrorCode() {
        override val value: kotlin.String = "ValidationException"

        override fun toString(): kotlin.String = value
    }

    /**
     * This object represents the various members of this sealed class.
     * Some SDK operations may return enum members that this version of the SDK does not support.
     * The object will also be used when sending enum values to service APIs. If you encounter an unknown type
     * and need to pass that value to a service API, you can either upgrade to a version of the SDK that knows
     * this type, or construct an member of this object using [fromValue] with the type's unique value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchGetWorkerErrorCode()

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "validationException" yields
         * SdkUnknown("validationException"), which is not equal to ValidationException.
         */
        public fun fromValue(value: kotlin.String): BatchGetWorkerErrorCode = when (value) {
            "InternalServerErrorException" -> InternalServerErrorException
            "ValidationException" -> ValidationException
            "ResourceNotFoundException" -> ResourceNotFoundException
            else -> SdkUnknown(value)
        }

        public fun values(): List<BatchGetWorkerErrorCode> = values

        /**
         * Holds known members only, so SdkUnknown never appears. The list is built on first
         * access.
         */
        private val values: List<BatchGetWorkerErrorCode> by lazy {
            listOf(
                InternalServerErrorException,
                ResourceNotFoundException,
                ValidationException
            )
        }
    }
}

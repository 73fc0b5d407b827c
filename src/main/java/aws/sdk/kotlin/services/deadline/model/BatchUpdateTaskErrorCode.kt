/*
 * Closed set of error codes a batch task update can report: six singleton objects whose value is
 * the exact wire string, plus SdkUnknown for any other string. fromValue turns a string into its
 * code without ever throwing, and values lists the known codes. It has the same six names as the
 * job error code set, declared in a different order.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class BatchUpdateTaskErrorCode {
    public abstract val value: kotlin.String

    public object ConflictException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "ConflictException"
        override fun toString(): kotlin.String = "ConflictException"
    }

    public object ThrottlingException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "ThrottlingException"
        override fun toString(): kotlin.String = "ThrottlingException"
    }

    public object InternalServerErrorException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "InternalServerErrorException"
        override fun toString(): kotlin.String = "InternalServerErrorException"
    }

    public object AccessDeniedException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "AccessDeniedException"
        override fun toString(): kotlin.String = "AccessDeniedException"
    }

    public object ValidationException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "ValidationException"
        override fun toString(): kotlin.String = "ValidationException"
    }

    public object ResourceNotFoundException : BatchUpdateTaskErrorCode() {
        override val value: kotlin.String = "ResourceNotFoundException"
        override fun toString(): kotlin.String = "ResourceNotFoundException"
    }

    /**
     * Equality is by the wrapped string. So SdkUnknown("x") equals another SdkUnknown("x"), but
     * never a known object, even when the string matches that object's value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchUpdateTaskErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "conflictException" falls to SdkUnknown, while
         * "ConflictException" returns the ConflictException object. So fromValue(code.value)
         * returns code for every known code.
         */
        public fun fromValue(value: kotlin.String): BatchUpdateTaskErrorCode = when (value) {
            "ConflictException" -> ConflictException
            "ThrottlingException" -> ThrottlingException
            "InternalServerErrorException" -> InternalServerErrorException
            "AccessDeniedException" -> AccessDeniedException
            "ValidationException" -> ValidationException
            "ResourceNotFoundException" -> ResourceNotFoundException
            else -> SdkUnknown(value)
        }

        /**
         * Excludes SdkUnknown, and the order follows the declarations above.
         */
        public fun values(): kotlin.collections.List<BatchUpdateTaskErrorCode> = listOf(ConflictException, ThrottlingException, InternalServerErrorException, AccessDeniedException, ValidationException, ResourceNotFoundException)
    }
}

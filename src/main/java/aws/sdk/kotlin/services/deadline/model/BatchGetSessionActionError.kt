/*
 * Describes one session action that could not be retrieved, as an immutable value with six
 * required fields: an error code, four identifiers and a message. Instances come only from the
 * nested Builder. The private constructor checks the Builder's nullable fields in declaration
 * order, so build throws IllegalArgumentException naming the first missing one. Running
 * correctErrors before build fills every null with a placeholder, so construction cannot fail.
 */
package aws.sdk.kotlin.services.deadline.model

/**
 * Contains information about Session Actions that could not be retrieved.
 */
public class BatchGetSessionActionError private constructor(builder: Builder) {
    /**
     * The response status code.
     */
    public val code: aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }

    /**
     * The farm ID.
     */
    public val farmId: kotlin.String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }

    /**
     * The job ID.
     */
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    /**
     * The error message.
     */
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    /**
     * The queue ID.
     */
    public val queueId: kotlin.String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    /**
     * The session action ID.
     */
    public val sessionActionId: kotlin.String = requireNotNull(builder.sessionActionId) { "A non-null value must be provided for sessionActionId" }

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so any field the block leaves null
         * makes this call throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSessionActionError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetSessionActionError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("queueId=$queueId,")
        append("sessionActionId=$sessionActionId")
        append(")")
    }

    /**
     * Folds the six field hashes in declaration order with multiplier 31, giving code·31^5 +
     * farmId·31^4 + jobId·31^3 + message·31^2 + queueId·31 + sessionActionId, with Int overflow
     * wrapping silently; it covers the same six fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (farmId.hashCode())
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (message.hashCode())
        result = 31 * result + (queueId.hashCode())
        result = 31 * result + (sessionActionId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal
        // even if its fields match.
        if (other == null || this::class != other::class) return false

        other as BatchGetSessionActionError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (queueId != other.queueId) return false
        if (sessionActionId != other.sessionActionId) return false

        return true
    }

    /**
     * Starts from a Builder holding all six current values, so the block only needs to set what
     * changes, and the result stays valid unless the block sets a field to null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSessionActionError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The response status code.
         */
        public var code: aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionErrorCode? = null

        /**
         * The farm ID.
         */
        public var farmId: kotlin.String? = null

        /**
         * The job ID.
         */
        public var jobId: kotlin.String? = null

        /**
         * The error message.
         */
        public var message: kotlin.String? = null

        /**
         * The queue ID.
         */
        public var queueId: kotlin.String? = null

        /**
         * The session action ID.
         */
        public var sessionActionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSessionActionError): this() {
            this.code = x.code
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.message = x.message
            this.queueId = x.queueId
            this.sessionActionId = x.sessionActionId
        }

        @PublishedApi
        internal fun build(): BatchGetSessionActionError = BatchGetSessionActionError(this)

        // Fills every null field with a placeholder, an SdkUnknown code with the text "no value
        // provided" and empty strings for the rest, so a following build cannot fail; fields
        // already set stay untouched, and the same builder is returned for chaining.
        internal fun correctErrors(): Builder {
            if (code == null) code = aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionErrorCode.SdkUnknown("no value provided")
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (message == null) message = ""
            if (queueId == null) queueId = ""
            if (sessionActionId == null) sessionActionId = ""
            return this
        }
    }
}

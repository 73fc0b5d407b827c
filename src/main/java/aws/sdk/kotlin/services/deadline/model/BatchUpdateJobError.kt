/*
 * Immutable record of one job that a batch update could not apply, with all five fields required:
 * a BatchUpdateJobErrorCode, a message, and the farm, queue and job ids that locate the job. The
 * Builder collects values, and build validates them in declaration order through the private
 * constructor. copy reuses that path, starting from an existing error. Equality and hashing cover
 * all five fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateJobError private constructor(builder: Builder) {
    /**
     * code is compared with != in equals. The known codes are singleton objects and SdkUnknown is
     * a data class, so two errors with SdkUnknown codes match when their wrapped strings match.
     */
    public val code: BatchUpdateJobErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateJobError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateJobError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds code, farmId, jobId, message and queueId in that order, multiplying the running
        // value by 31 before adding each hash. So swapping two id values generally changes the
        // result.
        var result = code.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + queueId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateJobError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (queueId != other.queueId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateJobError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: BatchUpdateJobErrorCode? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var message: String? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateJobError) : this() {
            this.code = x.code
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.message = x.message
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): BatchUpdateJobError = BatchUpdateJobError(this)

        // Fills null required fields so build cannot throw. code becomes SdkUnknown wrapping a
        // fixed note, and the four strings get empty placeholders.
        internal fun correctErrors(): Builder {
            if (code == null) code = BatchUpdateJobErrorCode.SdkUnknown("no value provided")
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (message == null) message = ""
            if (queueId == null) queueId = ""
            return this
        }
    }
}

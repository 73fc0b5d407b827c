/*
 * Immutable record of one task that a batch update could not apply, with all seven fields
 * required: a BatchUpdateTaskErrorCode, a message, and the farm, queue, job, step and task ids
 * that locate the task. The Builder gathers values, and build passes it to the private
 * constructor, which checks each field with requireNotNull in declaration order. copy runs the
 * same path from an existing error. equals, hashCode and toString cover all seven fields in that
 * order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateTaskError private constructor(builder: Builder) {
    /**
     * code is the first check, so a Builder missing several fields reports code first. The
     * exception message names the field.
     */
    public val code: BatchUpdateTaskErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }
    public val taskId: String = requireNotNull(builder.taskId) { "A non-null value must be provided for taskId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateTaskError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateTaskError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("queueId=$queueId,")
        append("stepId=$stepId,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the seven fields with factor 31. If every field hash is 0 except taskId = 1, the
        // result is 1, since each earlier 0 stays 0 after multiplying.
        var result = code.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + stepId.hashCode()
        result = 31 * result + taskId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class must match exactly. The identity check above returns true early without
        // comparing fields.
        if (other == null || this::class != other::class) return false

        other as BatchUpdateTaskError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Only changed fields need setting in the block. Leaving a required field null there makes
     * build throw IllegalArgumentException.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateTaskError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: BatchUpdateTaskErrorCode? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var message: String? = null
        public var queueId: String? = null
        public var stepId: String? = null
        public var taskId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateTaskError) : this() {
            this.code = x.code
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.message = x.message
            this.queueId = x.queueId
            this.stepId = x.stepId
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): BatchUpdateTaskError = BatchUpdateTaskError(this)

        // code becomes SdkUnknown wrapping a fixed note and the six strings get empty
        // placeholders, so build always succeeds afterwards.
        internal fun correctErrors(): Builder {
            if (code == null) code = BatchUpdateTaskErrorCode.SdkUnknown("no value provided")
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (message == null) message = ""
            if (queueId == null) queueId = ""
            if (stepId == null) stepId = ""
            if (taskId == null) taskId = ""
            return this
        }
    }
}

/*
 * Holds the six inputs of a step update, four string IDs, a client token and a
 * StepTargetTaskRunStatus, as an immutable object made from a mutable Builder. invoke fills a
 * fresh Builder, build moves its properties into read-only fields, and copy seeds a Builder from
 * an existing request so that only the changed fields need setting. No field is required, and
 * build never rejects a null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStepRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val farmId: String? = builder.farmId
    public val jobId: String? = builder.jobId
    public val queueId: String? = builder.queueId
    public val stepId: String? = builder.stepId
    /**
     * Typed as StepTargetTaskRunStatus rather than a string; when left null it is printed, hashed
     * and compared as null like the other fields.
     */
    public val targetTaskRunStatus: StepTargetTaskRunStatus? = builder.targetTaskRunStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStepRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateStepRequest(")
        append("clientToken=$clientToken,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("queueId=$queueId,")
        append("stepId=$stepId,")
        append("targetTaskRunStatus=$targetTaskRunStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from clientToken's hash, or 0 when it is null, and folds in each next field as 31
        // * result + hash in the order the fields are declared.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        result = 31 * result + (targetTaskRunStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStepRequest

        if (clientToken != other.clientToken) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false
        if (targetTaskRunStatus != other.targetTaskRunStatus) return false

        return true
    }

    /**
     * For example, request.copy { stepId = "s2" } keeps the other five fields and replaces only
     * stepId.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateStepRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var queueId: String? = null
        public var stepId: String? = null
        public var targetTaskRunStatus: StepTargetTaskRunStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStepRequest) : this() {
            this.clientToken = x.clientToken
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.queueId = x.queueId
            this.stepId = x.stepId
            this.targetTaskRunStatus = x.targetTaskRunStatus
        }

        @PublishedApi
        internal fun build(): UpdateStepRequest = UpdateStepRequest(this)

        // No defaults are filled, so missing IDs stay null.
        internal fun correctErrors(): Builder = this
    }
}

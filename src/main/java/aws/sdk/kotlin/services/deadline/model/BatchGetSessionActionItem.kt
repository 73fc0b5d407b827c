/*
 * Represents one session action as returned by a batch lookup. It has seven required fields
 * (definition, farmId, jobId, queueId, sessionActionId, sessionId and status) and eight optional
 * ones. A Builder collects the values, and build passes it to the private constructor, which
 * checks the required fields. copy goes back through a Builder seeded from an existing item, and
 * correctErrors can fill gaps with placeholders before build. toString, hashCode and equals all
 * walk the fifteen fields in one alphabetical order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so a Builder is the only way in, and the Builder is not kept after
 * its fields are read.
 */
public class BatchGetSessionActionItem private constructor(builder: Builder) {
    public val acquiredLimits: List<AcquiredLimit>? = builder.acquiredLimits
    /**
     * A SessionActionDefinition is required. If none is set, construction throws
     * IllegalArgumentException.
     */
    public val definition: SessionActionDefinition = requireNotNull(builder.definition) { "A non-null value must be provided for definition" }
    public val endedAt: Instant? = builder.endedAt
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    /**
     * Lists are taken by reference, so the item shares them with the Builder it came from and with
     * any copy made from it.
     */
    public val manifests: List<TaskRunManifestPropertiesResponse>? = builder.manifests
    public val processExitCode: Int? = builder.processExitCode
    public val progressMessage: String? = builder.progressMessage
    /**
     * Nullable and unchecked, with no range enforced here, so any Float or null passes through.
     */
    public val progressPercent: Float? = builder.progressPercent
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val sessionActionId: String = requireNotNull(builder.sessionActionId) { "A non-null value must be provided for sessionActionId" }
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }
    public val startedAt: Instant? = builder.startedAt
    /**
     * Required. correctErrors substitutes an SdkUnknown status when it is missing.
     */
    public val status: SessionActionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val workerUpdatedAt: Instant? = builder.workerUpdatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSessionActionItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSessionActionItem(")
        append("acquiredLimits=$acquiredLimits,")
        append("definition=$definition,")
        append("endedAt=$endedAt,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("manifests=$manifests,")
        append("processExitCode=$processExitCode,")
        append("progressMessage=$progressMessage,")
        append("progressPercent=$progressPercent,")
        append("queueId=$queueId,")
        append("sessionActionId=$sessionActionId,")
        append("sessionId=$sessionId,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("workerUpdatedAt=$workerUpdatedAt")
        append(")")
    }

    /**
     * A null optional field adds 0 before the next multiply by 31, so the hash depends on which
     * fields are null as well as on the hashes of the values that are set.
     */
    override fun hashCode(): kotlin.Int {
        var result = (acquiredLimits?.hashCode() ?: 0)
        result = 31 * result + definition.hashCode()
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + (manifests?.hashCode() ?: 0)
        result = 31 * result + (processExitCode?.hashCode() ?: 0)
        result = 31 * result + (progressMessage?.hashCode() ?: 0)
        result = 31 * result + (progressPercent?.hashCode() ?: 0)
        result = 31 * result + queueId.hashCode()
        result = 31 * result + sessionActionId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (workerUpdatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field. An object of a different runtime class is never
     * equal, even if all its fields match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSessionActionItem

        if (acquiredLimits != other.acquiredLimits) return false
        if (definition != other.definition) return false
        if (endedAt != other.endedAt) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (manifests != other.manifests) return false
        if (processExitCode != other.processExitCode) return false
        if (progressMessage != other.progressMessage) return false
        if (progressPercent != other.progressPercent) return false
        if (queueId != other.queueId) return false
        if (sessionActionId != other.sessionActionId) return false
        if (sessionId != other.sessionId) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (workerUpdatedAt != other.workerUpdatedAt) return false

        return true
    }

    /**
     * Copies all fields into a new Builder, applies the block and builds. Setting a required field
     * to null inside the block makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSessionActionItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acquiredLimits: List<AcquiredLimit>? = null
        public var definition: SessionActionDefinition? = null
        public var endedAt: Instant? = null
        public var farmId: String? = null
        public var jobId: String? = null
        public var manifests: List<TaskRunManifestPropertiesResponse>? = null
        public var processExitCode: Int? = null
        public var progressMessage: String? = null
        public var progressPercent: Float? = null
        public var queueId: String? = null
        public var sessionActionId: String? = null
        public var sessionId: String? = null
        public var startedAt: Instant? = null
        public var status: SessionActionStatus? = null
        public var workerUpdatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetSessionActionItem) : this() {
            this.acquiredLimits = x.acquiredLimits
            this.definition = x.definition
            this.endedAt = x.endedAt
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.manifests = x.manifests
            this.processExitCode = x.processExitCode
            this.progressMessage = x.progressMessage
            this.progressPercent = x.progressPercent
            this.queueId = x.queueId
            this.sessionActionId = x.sessionActionId
            this.sessionId = x.sessionId
            this.startedAt = x.startedAt
            this.status = x.status
            this.workerUpdatedAt = x.workerUpdatedAt
        }

        @PublishedApi
        internal fun build(): BatchGetSessionActionItem = BatchGetSessionActionItem(this)

        // Fills the seven required fields only where they are null and leaves values that are
        // already set. Afterwards, build no longer fails on a missing required field.
        internal fun correctErrors(): Builder {
            // Unlike the status placeholder, the definition placeholder is the SdkUnknown object
            // itself, with no text attached.
            if (definition == null) definition = SessionActionDefinition.SdkUnknown
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (queueId == null) queueId = ""
            if (sessionActionId == null) sessionActionId = ""
            if (sessionId == null) sessionId = ""
            // The placeholder status carries the text "no value provided", which then appears in
            // toString and takes part in equality like any other status.
            if (status == null) status = SessionActionStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

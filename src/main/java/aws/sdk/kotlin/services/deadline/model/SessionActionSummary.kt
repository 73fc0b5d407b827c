/*
 * Describes one session action as returned by the service: its definition, status, identifier,
 * timestamps, progress and manifests. Instances come only through invoke or copy, which fill a
 * Builder and call build(). The private constructor then requires definition, sessionActionId and
 * status to be set, while the other five fields may be null. equals, hashCode and toString cover
 * all eight fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SessionActionSummary private constructor(builder: Builder) {
    /**
     * Required fields are checked in declaration order, so when definition and status are both
     * null the thrown IllegalArgumentException names definition first.
     */
    public val definition: SessionActionDefinitionSummary = requireNotNull(builder.definition) { "A non-null value must be provided for definition" }
    public val endedAt: Instant? = builder.endedAt
    /**
     * Stored as given, so the list reference from the builder is kept rather than duplicated.
     */
    public val manifests: List<TaskRunManifestPropertiesResponse>? = builder.manifests
    public val progressPercent: Float? = builder.progressPercent
    public val sessionActionId: String = requireNotNull(builder.sessionActionId) { "A non-null value must be provided for sessionActionId" }
    public val startedAt: Instant? = builder.startedAt
    public val status: SessionActionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val workerUpdatedAt: Instant? = builder.workerUpdatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionActionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionActionSummary(")
        append("definition=$definition,")
        append("endedAt=$endedAt,")
        append("manifests=$manifests,")
        append("progressPercent=$progressPercent,")
        append("sessionActionId=$sessionActionId,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("workerUpdatedAt=$workerUpdatedAt")
        append(")")
    }

    /**
     * Folds in each field in declaration order as result = 31 * result + fieldHash, with a null
     * field adding 0. Reordering these steps changes the hash, and the steps must stay consistent
     * with equals, which compares the same eight fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = definition.hashCode()
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (manifests?.hashCode() ?: 0)
        result = 31 * result + (progressPercent?.hashCode() ?: 0)
        result = 31 * result + sessionActionId.hashCode()
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (workerUpdatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionActionSummary

        if (definition != other.definition) return false
        if (endedAt != other.endedAt) return false
        if (manifests != other.manifests) return false
        if (progressPercent != other.progressPercent) return false
        if (sessionActionId != other.sessionActionId) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (workerUpdatedAt != other.workerUpdatedAt) return false

        return true
    }

    /**
     * Builder(this) carries over all eight fields, block edits them, and build() re-runs the
     * required checks, so setting status = null in block throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SessionActionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var definition: SessionActionDefinitionSummary? = null
        public var endedAt: Instant? = null
        public var manifests: List<TaskRunManifestPropertiesResponse>? = null
        public var progressPercent: Float? = null
        public var sessionActionId: String? = null
        public var startedAt: Instant? = null
        public var status: SessionActionStatus? = null
        public var workerUpdatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SessionActionSummary) : this() {
            this.definition = x.definition
            this.endedAt = x.endedAt
            this.manifests = x.manifests
            this.progressPercent = x.progressPercent
            this.sessionActionId = x.sessionActionId
            this.startedAt = x.startedAt
            this.status = x.status
            this.workerUpdatedAt = x.workerUpdatedAt
        }

        @PublishedApi
        internal fun build(): SessionActionSummary = SessionActionSummary(this)

        // When they are null, sets definition to the SdkUnknown object, sessionActionId to an
        // empty string and status to SdkUnknown("no value provided"), so a following build()
        // cannot fail on them. Fields that are already set and the five optional fields are left
        // untouched.
        internal fun correctErrors(): Builder {
            if (definition == null) definition = SessionActionDefinitionSummary.SdkUnknown
            if (sessionActionId == null) sessionActionId = ""
            if (status == null) status = SessionActionStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Records a link between a queue and a limit. It has five required fields (createdAt, createdBy,
 * limitId, queueId, status) and two optional update fields. A Builder, filled by invoke or copy,
 * feeds the private constructor. The constructor enforces the required fields with requireNotNull
 * and takes the optional ones as given. correctErrors puts placeholders into the required fields
 * only, which lets build succeed on a partly filled builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class QueueLimitAssociationSummary private constructor(builder: Builder) {
    /**
     * Checks run in declaration order, and the first null required field triggers the exception.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val limitId: String = requireNotNull(builder.limitId) { "A non-null value must be provided for limitId" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val status: QueueLimitAssociationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * Optional, so no check is made and null stays null.
     */
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueueLimitAssociationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueueLimitAssociationSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("limitId=$limitId,")
        append("queueId=$queueId,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + limitId.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + status.hashCode()
        // A null optional field contributes 0 at its step in the 31-multiplier chain.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueueLimitAssociationSummary

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (limitId != other.limitId) return false
        if (queueId != other.queueId) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        // All seven fields must match. A null optional field equals only another null.
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * The new Builder starts with all seven fields of this instance. The block overrides just the
     * fields it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): QueueLimitAssociationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var limitId: String? = null
        public var queueId: String? = null
        public var status: QueueLimitAssociationStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueueLimitAssociationSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.limitId = x.limitId
            this.queueId = x.queueId
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): QueueLimitAssociationSummary = QueueLimitAssociationSummary(this)

        internal fun correctErrors(): Builder {
            // Only a null createdAt is replaced, with the instant zero seconds from the epoch.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (limitId == null) limitId = ""
            if (queueId == null) queueId = ""
            // The status placeholder is an SdkUnknown wrapping "no value provided", which is
            // distinct from every known state.
            if (status == null) status = QueueLimitAssociationStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Summarises one queue. It has seven required fields (createdAt, createdBy, defaultBudgetAction,
 * displayName, farmId, queueId, status) and three optional ones (blockedReason, updatedAt,
 * updatedBy). A Builder, filled by invoke or copy, supplies the private constructor. The
 * constructor enforces the required fields with requireNotNull and takes the optional ones as
 * given. correctErrors fills only the required fields, with empty texts, the epoch instant or
 * SdkUnknown variants, so build then succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class QueueSummary private constructor(builder: Builder) {
    /**
     * Optional and unchecked. Nothing here ties it to status, so any combination of blockedReason
     * and status is accepted.
     */
    public val blockedReason: QueueBlockedReason? = builder.blockedReason
    /**
     * The required fields are checked in declaration order, and the first null one is named in the
     * exception.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val defaultBudgetAction: DefaultQueueBudgetAction = requireNotNull(builder.defaultBudgetAction) { "A non-null value must be provided for defaultBudgetAction" }
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val status: QueueStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueueSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueueSummary(")
        append("blockedReason=$blockedReason,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("defaultBudgetAction=$defaultBudgetAction,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("queueId=$queueId,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from the nullable blockedReason, which counts as 0 when null. Each later
        // field is added after multiplying the total by 31.
        var result = (blockedReason?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + defaultBudgetAction.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueueSummary

        // A null blockedReason equals only another null. Non-null reasons compare through their
        // own equals, so two SdkUnknown values with the same string match.
        if (blockedReason != other.blockedReason) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (defaultBudgetAction != other.defaultBudgetAction) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (queueId != other.queueId) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Copies all ten fields into a fresh Builder. The block overrides only what it assigns, and
     * can set an optional field back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): QueueSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockedReason: QueueBlockedReason? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var defaultBudgetAction: DefaultQueueBudgetAction? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var queueId: String? = null
        public var status: QueueStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueueSummary) : this() {
            this.blockedReason = x.blockedReason
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.defaultBudgetAction = x.defaultBudgetAction
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.queueId = x.queueId
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): QueueSummary = QueueSummary(this)

        // blockedReason, updatedAt and updatedBy are nullable, so they are left as they are.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            // defaultBudgetAction receives its SdkUnknown variant wrapping "no value provided"
            // when null.
            if (defaultBudgetAction == null) defaultBudgetAction = DefaultQueueBudgetAction.SdkUnknown("no value provided")
            if (displayName == null) displayName = ""
            if (farmId == null) farmId = ""
            if (queueId == null) queueId = ""
            // The status placeholder is also an SdkUnknown, so it never matches Idle, Scheduling
            // or SchedulingBlocked.
            if (status == null) status = QueueStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Records one principal's membership in a queue. It has six required fields and no optional ones.
 * The Builder, filled through invoke or copy, passes to the private constructor, which checks
 * every field with requireNotNull. equals and hashCode cover all six fields. correctErrors
 * replaces each null with an empty text or, for the two enumerated types, their SdkUnknown
 * variant, so build then succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueueMember private constructor(builder: Builder) {
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val identityStoreId: String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }
    /**
     * membershipLevel, like principalType, is a value of an enumerated model type. It must be
     * non-null, but any variant is accepted, including SdkUnknown.
     */
    public val membershipLevel: MembershipLevel = requireNotNull(builder.membershipLevel) { "A non-null value must be provided for membershipLevel" }
    public val principalId: String = requireNotNull(builder.principalId) { "A non-null value must be provided for principalId" }
    public val principalType: DeadlinePrincipalType = requireNotNull(builder.principalType) { "A non-null value must be provided for principalType" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueueMember = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueueMember(")
        append("farmId=$farmId,")
        append("identityStoreId=$identityStoreId,")
        append("membershipLevel=$membershipLevel,")
        append("principalId=$principalId,")
        append("principalType=$principalType,")
        append("queueId=$queueId")
        append(")")
    }

    /**
     * The fields are combined in declaration order, starting from farmId. Each later field is
     * added after the previous total is multiplied by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        result = 31 * result + identityStoreId.hashCode()
        result = 31 * result + membershipLevel.hashCode()
        result = 31 * result + principalId.hashCode()
        result = 31 * result + principalType.hashCode()
        result = 31 * result + queueId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast below. Otherwise that cast could throw.
        if (other == null || this::class != other::class) return false

        other as QueueMember

        if (farmId != other.farmId) return false
        if (identityStoreId != other.identityStoreId) return false
        if (membershipLevel != other.membershipLevel) return false
        if (principalId != other.principalId) return false
        if (principalType != other.principalType) return false
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * The Builder is filled from all six fields first, so the block only needs to set the ones
     * that change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): QueueMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var identityStoreId: String? = null
        public var membershipLevel: MembershipLevel? = null
        public var principalId: String? = null
        public var principalType: DeadlinePrincipalType? = null
        public var queueId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueueMember) : this() {
            this.farmId = x.farmId
            this.identityStoreId = x.identityStoreId
            this.membershipLevel = x.membershipLevel
            this.principalId = x.principalId
            this.principalType = x.principalType
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): QueueMember = QueueMember(this)

        // Leaves any field that is already set untouched and fills only nulls.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (identityStoreId == null) identityStoreId = ""
            // For the enumerated fields the placeholder is an SdkUnknown wrapping "no value
            // provided", not one of the known variants.
            if (membershipLevel == null) membershipLevel = MembershipLevel.SdkUnknown("no value provided")
            if (principalId == null) principalId = ""
            if (principalType == null) principalType = DeadlinePrincipalType.SdkUnknown("no value provided")
            if (queueId == null) queueId = ""
            return this
        }
    }
}

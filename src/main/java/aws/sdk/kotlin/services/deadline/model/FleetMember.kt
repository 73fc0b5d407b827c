/*
 * Immutable record linking a principal to a fleet at a membership level, with all six fields
 * required. The Builder collects nullable values, and build hands it to the private constructor.
 * There, each requireNotNull rejects a missing field, so an instance never holds null.
 * correctErrors can first swap nulls for empty strings or SdkUnknown placeholders so that build
 * succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetMember private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * farmId null. Fields are checked in declaration order, so the first missing one is the one
     * reported.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val identityStoreId: String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }
    public val membershipLevel: MembershipLevel = requireNotNull(builder.membershipLevel) { "A non-null value must be provided for membershipLevel" }
    public val principalId: String = requireNotNull(builder.principalId) { "A non-null value must be provided for principalId" }
    public val principalType: DeadlinePrincipalType = requireNotNull(builder.principalType) { "A non-null value must be provided for principalType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FleetMember = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FleetMember(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("identityStoreId=$identityStoreId,")
        append("membershipLevel=$membershipLevel,")
        append("principalId=$principalId,")
        append("principalType=$principalType")
        append(")")
    }

    /**
     * Uses a 31-multiplier fold over every field in declaration order. All fields are non-null, so
     * no null guard is needed, and equal field values give equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + identityStoreId.hashCode()
        result = 31 * result + membershipLevel.hashCode()
        result = 31 * result + principalId.hashCode()
        result = 31 * result + principalType.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares field by field and returns false at
        // the first difference.
        if (other == null || this::class != other::class) return false

        other as FleetMember

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (identityStoreId != other.identityStoreId) return false
        if (membershipLevel != other.membershipLevel) return false
        if (principalId != other.principalId) return false
        if (principalType != other.principalType) return false

        return true
    }

    /**
     * Starts from a Builder holding all current values, so the block only sets the fields it
     * changes; setting one to null makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null
        public var identityStoreId: String? = null
        public var membershipLevel: MembershipLevel? = null
        public var principalId: String? = null
        public var principalType: DeadlinePrincipalType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FleetMember) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.identityStoreId = x.identityStoreId
            this.membershipLevel = x.membershipLevel
            this.principalId = x.principalId
            this.principalType = x.principalType
        }

        @PublishedApi
        internal fun build(): FleetMember = FleetMember(this)

        // Fills each still-null field with a placeholder and leaves set fields alone: strings
        // become empty, and both enums become SdkUnknown("no value provided"). A Builder with only
        // fleetId set therefore builds with farmId "" and principalId "". Returns the same Builder
        // for chaining.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (identityStoreId == null) identityStoreId = ""
            if (membershipLevel == null) membershipLevel = MembershipLevel.SdkUnknown("no value provided")
            if (principalId == null) principalId = ""
            if (principalType == null) principalType = DeadlinePrincipalType.SdkUnknown("no value provided")
            return this
        }
    }
}

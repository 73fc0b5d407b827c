/*
 * Holds the three optional identifiers for disassociating a member from a fleet, built only
 * through the nested Builder. The companion invoke starts from an empty builder, and copy starts
 * from one filled from this instance. Either path applies the caller's block before build passes
 * the builder to the private constructor, which reads each field once. The resulting object is
 * read-only, and equality, hashing and text form all use the same three fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateMemberFromFleetRequest private constructor(builder: Builder) {
    public val farmId: kotlin.String? = builder.farmId
    public val fleetId: kotlin.String? = builder.fleetId
    public val principalId: kotlin.String? = builder.principalId

    override fun toString(): String = buildString {
        append("DisassociateMemberFromFleetRequest(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("principalId=$principalId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 with Int overflow wrapping;
        // for example, if only farmId is set with hash h, the result is 31*(31*h+0)+0 = 961*h.
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using is means only another instance of this exact
        // class can be equal.
        if (other == null || this::class != other::class) return false

        other as DisassociateMemberFromFleetRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (principalId != other.principalId) return false

        return true
    }

    /**
     * Return a new [DisassociateMemberFromFleetRequest] with the copied properties from this [DisassociateMemberFromFleetRequest]
     *
     * @param block a function that mutates the builder
     */
    public fun copy(block: Builder.() -> Unit = {}): DisassociateMemberFromFleetRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new [DisassociateMemberFromFleetRequest] inside the [block] function
         *
         * @param block a function that mutates the builder
         */
        public operator fun invoke(block: Builder.() -> Unit): DisassociateMemberFromFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null
        public var fleetId: kotlin.String? = null
        public var principalId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Create a new [DisassociateMemberFromFleetRequest.Builder] initialized with the content of [x].
         */
        @PublishedApi
        internal constructor(x: DisassociateMemberFromFleetRequest) : this() {
            // Each field is copied so that the block given to copy edits a fresh builder and the
            // original request keeps its values.
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.principalId = x.principalId
        }

        @PublishedApi
        internal fun build(): DisassociateMemberFromFleetRequest = DisassociateMemberFromFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

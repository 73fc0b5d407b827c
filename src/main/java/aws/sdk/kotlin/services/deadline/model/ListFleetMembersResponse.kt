/*
 * Holds one page of fleet members and an optional continuation token, built through the nested
 * Builder. The constructor rejects a null members list with IllegalArgumentException, and
 * correctErrors replaces a null list with an empty one before build. equals, hashCode and toString
 * use members first, then nextToken.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFleetMembersResponse private constructor(builder: Builder) {
    /**
     * An empty list is allowed; only null fails the check, and the exception carries this message.
     */
    public val members: List<FleetMember> = requireNotNull(builder.members) { "A non-null value must be provided for members" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFleetMembersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFleetMembersResponse(")
        append("members=$members,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: an empty members list (hash 1) and a null token give 31 * 1 + 0 = 31. A
        // non-null token adds its String hash in place of the 0.
        var result = members.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFleetMembersResponse

        if (members != other.members) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFleetMembersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var members: List<FleetMember>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListFleetMembersResponse) : this() {
            this.members = x.members
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFleetMembersResponse = ListFleetMembersResponse(this)

        internal fun correctErrors(): Builder {
            // nextToken is left as it is.
            if (members == null) members = emptyList()
            return this
        }
    }
}

/*
 * Holds one page of queue members and the token for the next page, as an immutable value created
 * through the nested Builder, either by the companion invoke with a DSL block or by copy, which
 * starts from this instance's values. members is required: the constructor throws
 * IllegalArgumentException when the builder left it null, unless correctErrors replaced it with an
 * empty list first. nextToken is optional, and equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueueMembersResponse private constructor(builder: Builder) {
    /**
     * The list of queue members.
     */
    public val members: List<aws.sdk.kotlin.services.deadline.model.QueueMember> = requireNotNull(builder.members) { "A non-null value must be provided for members" }

    /**
     * The next token that indicates the starting point of the next set of paginated results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueueMembersResponse(")
        append("members=$members,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash starts the fold and a null token adds 0, so an empty list with no token
        // hashes to 31 * 1 + 0 = 31.
        var result = members.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse

        if (members != other.members) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block the copy equals this instance; a block that sets members to
     * null makes build throw.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of queue members.
         */
        public var members: List<aws.sdk.kotlin.services.deadline.model.QueueMember>? = null

        /**
         * The next token that indicates the starting point of the next set of paginated results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse) : this() {
            this.members = x.members
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.ListQueueMembersResponse = ListQueueMembersResponse(this)

        internal fun correctErrors(): Builder {
            members = members ?: emptyList()
            return this
        }
    }
}

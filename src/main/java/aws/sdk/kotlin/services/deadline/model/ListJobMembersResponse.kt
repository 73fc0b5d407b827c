package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of job members. build() throws IllegalArgumentException when members is null, so the
 * list must be set explicitly or filled by correctErrors(). An empty list is valid.
 */
public class ListJobMembersResponse private constructor(builder: Builder) {
    /**
     * <p>A list of members on the job.</p>
     */
    public val members: List<JobMember> = requireNotNull(builder.members) { "A non-null value must be provided for members" }
    /**
     * <p>If present, indicates that more results are available. To retrieve the next portion of the results, use this token in the next request to view the next set of job members.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobMembersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListJobMembersResponse(")
        append("members=$members,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * List hashing and equality depend on order, so the same members in a different order give an
     * unequal response.
     */
    override fun hashCode(): kotlin.Int {
        var result = members.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobMembersResponse

        if (members != other.members) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListJobMembersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>A list of members on the job.</p>
         */
        public var members: List<JobMember>? = null
        /**
         * <p>If present, indicates that more results are available. To retrieve the next portion of the results, use this token in the next request to view the next set of job members.</p>
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListJobMembersResponse) : this() {
            this.members = x.members
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListJobMembersResponse = ListJobMembersResponse(this)

        // Defaults only members, the one required field, to an empty list. nextToken stays null,
        // which marks that no further page is available.
        internal fun correctErrors(): Builder {
            if (members == null) members = emptyList()
            return this
        }
    }
}

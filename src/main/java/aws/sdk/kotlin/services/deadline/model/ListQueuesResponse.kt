/*
 * Wraps one page of queue summaries plus an optional token for the next page, built through the
 * same Builder DSL as the request types. queues is the only required field: the constructor throws
 * if it is still null. Calling correctErrors on the Builder first replaces a null list with an
 * empty one.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListQueuesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs with queues
     * unset.
     */
    public val queues: List<QueueSummary> = requireNotNull(builder.queues) { "A non-null value must be provided for queues" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListQueuesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueuesResponse(")
        append("nextToken=$nextToken,")
        append("queues=$queues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + (queues.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQueuesResponse

        if (nextToken != other.nextToken) return false
        if (queues != other.queues) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListQueuesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var queues: List<QueueSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListQueuesResponse) : this() {
            this.nextToken = x.nextToken
            // Copies the list reference, not its elements, so a copy shares the same list until
            // the block assigns another.
            this.queues = x.queues
        }

        @PublishedApi
        internal fun build(): ListQueuesResponse = ListQueuesResponse(this)

        internal fun correctErrors(): Builder = apply {
            if (queues == null) {queues = emptyList()}
        }
    }
}

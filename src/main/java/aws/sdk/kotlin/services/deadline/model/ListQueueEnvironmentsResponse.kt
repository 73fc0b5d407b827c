/*
 * Carries a page of queue environment summaries and an optional next-page token as an immutable
 * value. Instances come only from the builder: invoke or copy applies a block, then build passes
 * the builder to the private constructor, which requires a non-null environments list. Equality
 * and hashing cover both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListQueueEnvironmentsResponse private constructor(
    val environments: List<QueueEnvironmentSummary>,
    val nextToken: String?,
) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListQueueEnvironmentsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQueueEnvironmentsResponse(")
        append("environments=$environments,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = environments.hashCode()
        // A null token adds 0, so an empty list, whose hash is 1, with no token gives 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQueueEnvironmentsResponse

        if (environments != other.environments) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListQueueEnvironmentsResponse = Builder(this).apply(block).build()

    /**
     * Throws IllegalArgumentException when environments was never set and correctErrors was not
     * called first.
     */
    private constructor(builder: Builder) : this(
        requireNotNull(builder.environments) { "A non-null value must be provided for environments" },
        builder.nextToken,
    )

    @SdkDsl
    public class Builder {
        var environments: List<QueueEnvironmentSummary>? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListQueueEnvironmentsResponse) : this() {
            this.environments = x.environments
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListQueueEnvironmentsResponse = ListQueueEnvironmentsResponse(this)

        // Turns an unset list into an empty one and leaves the optional nextToken as it is.
        internal fun correctErrors(): Builder {
            if (environments == null) environments = emptyList()
            return this
        }
    }
}

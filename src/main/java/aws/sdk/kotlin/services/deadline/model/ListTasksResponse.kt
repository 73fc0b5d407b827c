/*
 * Holds one page of task summaries and an optional continuation token. Instances come only from
 * Builder.build, reached through the companion invoke or copy. The private constructor rejects a
 * missing tasks list, and correctErrors can replace that missing list with an empty one
 * beforehand.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTasksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * A null builder value makes requireNotNull throw IllegalArgumentException, so every instance
     * has a list, possibly empty.
     */
    public val tasks: List<TaskSummary> = requireNotNull(builder.tasks) { "A non-null value must be provided for tasks" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTasksResponse(")
        append("nextToken=$nextToken,")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: nextToken null and an empty list give 31 * 0 + 1 = 1.
        result = 31 * result + tasks.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTasksResponse

        if (nextToken != other.nextToken) return false
        if (tasks != other.tasks) return false

        return true
    }

    /**
     * The new builder takes the same list reference, so only the fields set in block differ from
     * this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tasks: List<TaskSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListTasksResponse) : this() {
            this.nextToken = x.nextToken
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListTasksResponse = ListTasksResponse(this)

        internal fun correctErrors(): Builder {
            if (tasks == null) tasks = emptyList()
            return this
        }
    }
}

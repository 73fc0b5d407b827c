/*
 * Holds one page of task search results: task summaries, total matches, and an optional next
 * offset. The tasks and totalResults fields must be non-null when build runs. correctErrors fills
 * them with an empty list and 0, so calling it first lets build succeed on an incomplete builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchTasksResponse private constructor(builder: Builder) {
    public val nextItemOffset: Int? = builder.nextItemOffset
    public val tasks: List<TaskSearchSummary> = requireNotNull(builder.tasks) { "A non-null value must be provided for tasks" }
    /**
     * This is Int, not Int?, after construction. requireNotNull throws IllegalArgumentException
     * with this message if the builder left it null.
     */
    public val totalResults: Int = requireNotNull(builder.totalResults) { "A non-null value must be provided for totalResults" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchTasksResponse(")
        append("nextItemOffset=$nextItemOffset,")
        append("tasks=$tasks,")
        append("totalResults=$totalResults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextItemOffset?.hashCode() ?: 0)
        result = 31 * result + tasks.hashCode()
        result = 31 * result + totalResults.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchTasksResponse

        if (nextItemOffset != other.nextItemOffset) return false
        // List equality is element by element in order, so the same tasks in another order make
        // two responses unequal.
        if (tasks != other.tasks) return false
        if (totalResults != other.totalResults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextItemOffset: Int? = null
        public var tasks: List<TaskSearchSummary>? = null
        public var totalResults: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchTasksResponse) : this() {
            // Copies the current values so copy only changes what the block sets.
            this.nextItemOffset = x.nextItemOffset
            this.tasks = x.tasks
            this.totalResults = x.totalResults
        }

        @PublishedApi
        internal fun build(): SearchTasksResponse = SearchTasksResponse(this)

        // Only null fields are touched; a tasks list or totalResults that is already set,
        // including 0, is kept.
        internal fun correctErrors(): Builder {
            if (tasks == null) tasks = emptyList()
            if (totalResults == null) totalResults = 0
            return this
        }
    }
}

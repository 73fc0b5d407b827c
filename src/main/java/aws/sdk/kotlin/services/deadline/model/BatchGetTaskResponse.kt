/*
 * Holds the outcome of a batch task lookup as two required lists: errors and tasks. Instances come
 * only from the nested Builder. The companion invoke runs a configuration block on a fresh
 * builder, and copy seeds a builder from an existing response before running the block. build
 * hands the builder to the private constructor, which throws IllegalArgumentException if either
 * list is still null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetTaskResponse
private constructor(
    builder: Builder
) {
    /**
     * A list of errors for the entities specified in the request.
     */
    public val errors: List<BatchGetTaskError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    /**
     * A list of tasks that match the request.
     */
    public val tasks: List<BatchGetTaskItem> = requireNotNull(builder.tasks) { "A non-null value must be provided for tasks" }

    override fun toString(): String = buildString {
        append("BatchGetTaskResponse(")
        append("errors=$errors,")
        append("tasks=$tasks")
        append(")")
    }

    // Folds the two list hashes together with multiplier 31, using the same fields that equals
    // compares, so equal responses hash alike.
    override fun hashCode(): Int {
        var result = errors.hashCode()
        result = 31 * result + (tasks.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as BatchGetTaskResponse

        if (errors != other.errors) return false
        if (tasks != other.tasks) return false

        return true
    }

    // With the default empty block this returns a response equal to this one, and the builder
    // reuses the same list references.
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetTaskResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetTaskResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of errors for the entities specified in the request.
         */
        public var errors: List<BatchGetTaskError>? = null

        /**
         * A list of tasks that match the request.
         */
        public var tasks: List<BatchGetTaskItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetTaskResponse) : this() {
            this.errors = x.errors
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): BatchGetTaskResponse = BatchGetTaskResponse(this)

        /**
         * Replaces a null errors or tasks with an empty list and leaves set values untouched, so a
         * later build cannot fail on them.
         */
        internal fun correctErrors(): Builder {
            if (errors == null) errors = listOf()
            if (tasks == null) tasks = listOf()
            return this
        }
    }
}

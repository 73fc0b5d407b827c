/*
 * Holds the result of a batch job-entity lookup as two non-null lists: the entities found and the
 * errors for individual items. It is built only through the nested Builder, via the companion
 * invoke or copy, and its private constructor throws IllegalArgumentException if either list is
 * still null. correctErrors swaps a null list for an empty one so a partly filled builder can
 * still build. Equality, hashing and toString all use both lists.
 */
package aws.sdk.kotlin.services.deadline.model

public class BatchGetJobEntityResponse private constructor(builder: Builder) {
    /**
     * The requested batched job entity.
     */
    public val entities: List<aws.sdk.kotlin.services.deadline.model.JobEntity> = requireNotNull(builder.entities) { "A non-null value must be provided for entities" }

    /**
     * Error(s) from the batched job entity get operation.
     */
    public val errors: List<aws.sdk.kotlin.services.deadline.model.GetJobEntityError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse = aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetJobEntityResponse(")
        append("entities=$entities,")
        append("errors=$errors")
        append(")")
    }

    /**
     * With entities hashing to 1 and errors to 2, the result is 31 * 1 + 2 = 33; swapping the two
     * fields would give a different value.
     */
    override fun hashCode(): kotlin.Int {
        var result = entities.hashCode()
        result = 31 * result + (errors.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetJobEntityResponse

        if (entities != other.entities) return false
        if (errors != other.errors) return false

        return true
    }

    /**
     * The builder receives the same list references, so any list the block leaves untouched is
     * shared with the new instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The requested batched job entity.
         */
        public var entities: List<aws.sdk.kotlin.services.deadline.model.JobEntity>? = null

        /**
         * Error(s) from the batched job entity get operation.
         */
        public var errors: List<aws.sdk.kotlin.services.deadline.model.GetJobEntityError>? = null

        @kotlin.PublishedApi
        internal constructor()

        // Copies both lists from an existing response, which copy relies on to keep the values its
        // block does not change.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse) : this() {
            this.entities = x.entities
            this.errors = x.errors
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityResponse = BatchGetJobEntityResponse(this)

        internal fun correctErrors(): Builder {
            if (entities == null) entities = emptyList()
            if (errors == null) errors = emptyList()
            return this
        }
    }
}

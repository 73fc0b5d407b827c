/*
 * Holds an immutable request with an optional list of job identifiers, created only through its
 * nested Builder: the companion invoke or copy runs a lambda on a new or pre-filled Builder, then
 * build hands it to the private constructor, which reads the field once. Equality, hashing and the
 * text form depend only on that list.
 */
package aws.sdk.kotlin.services.deadline.model

/**
 * Batch get Job request
 */
public class BatchGetJobRequest private constructor(builder: Builder) {
    /**
     * The identifiers for the Amazon Web Services Deadline Cloud Jobs in the batch to retrieve.
     */
    public val identifiers: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobIdentifier>? = builder.identifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetJobRequest(")
        append("identifiers=$identifiers")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifiers?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetJobRequest

        if (identifiers != other.identifiers) return false

        return true
    }

    /**
     * Seeds the Builder from this request, so an empty block yields an equal copy and the block
     * only overrides what it sets.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifiers for the Amazon Web Services Deadline Cloud Jobs in the batch to retrieve.
         */
        public var identifiers: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetJobRequest): this() {
            this.identifiers = x.identifiers
        }

        @PublishedApi
        internal fun build(): BatchGetJobRequest = BatchGetJobRequest(this)

        // Leaves the builder as is, since a null identifiers list is already valid for build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

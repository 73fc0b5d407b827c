/*
 * Carries an optional client token and an optional list of BatchUpdateTaskItem entries. Both
 * fields accept null, so build succeeds on an empty Builder. Equality and hashing treat a null
 * field the same as in any other instance with that field null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateTaskRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    /**
     * The builder's list reference is stored as-is, so later changes to a mutable list passed in
     * show through here.
     */
    public val items: List<BatchUpdateTaskItem>? = builder.items

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchUpdateTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchUpdateTaskRequest(")
        append("clientToken=$clientToken,")
        append("items=$items")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0 to the hash, so two requests with both fields null hash to 0.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateTaskRequest

        if (clientToken != other.clientToken) return false
        if (items != other.items) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchUpdateTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var items: List<BatchUpdateTaskItem>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateTaskRequest) : this() {
            this.clientToken = x.clientToken
            this.items = x.items
        }

        @PublishedApi
        internal fun build(): BatchUpdateTaskRequest = BatchUpdateTaskRequest(this)

        // No field is required, so there is nothing to fill and the builder comes back unchanged.
        internal fun correctErrors(): Builder = this
    }
}

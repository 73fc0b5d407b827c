/*
 * Holds an optional list of session identifiers in an immutable request, built through a mutable
 * Builder to which both the companion invoke and copy apply a DSL block before build. copy seeds
 * the Builder from the current instance, so fields the block leaves alone carry over. Equality and
 * hashing depend only on the identifiers list.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetSessionRequest private constructor(builder: Builder) {
    /**
     * The list of session identifiers.
     */
    public val identifiers: List<BatchGetSessionIdentifier>? = builder.identifiers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetSessionRequest(")
        append("identifiers=$identifiers")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so a request built with no identifiers hashes as 0.
        var result = identifiers?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSessionRequest

        if (identifiers != other.identifiers) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of session identifiers.
         */
        public var identifiers: List<BatchGetSessionIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSessionRequest) : this() {
            this.identifiers = x.identifiers
        }

        @PublishedApi
        internal fun build(): BatchGetSessionRequest = BatchGetSessionRequest(this)

        // Returns the builder unchanged because identifiers is nullable and the constructor
        // requires no field to be filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

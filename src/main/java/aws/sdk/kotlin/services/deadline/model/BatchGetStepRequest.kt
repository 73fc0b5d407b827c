/*
 * Carries the list of step identifiers for a batch step lookup. Its only field is optional, so
 * build() never throws and the list may be null. Builder, invoke and copy() follow the same
 * block-then-build pattern.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetStepRequest private constructor(builder: Builder) {
    public val identifiers: List<BatchGetStepIdentifier>? = builder.identifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetStepRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetStepRequest(")
        append("identifiers=$identifiers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0. Otherwise the list's own hash is used, which depends on element
        // order.
        var result = (identifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetStepRequest

        if (identifiers != other.identifiers) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetStepRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifiers: List<BatchGetStepIdentifier>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetStepRequest) : this() {
            this.identifiers = x.identifiers
        }

        @PublishedApi
        internal fun build(): BatchGetStepRequest = BatchGetStepRequest(this)

        // No field is required, so there is nothing to fill in and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Immutable request model holding an optional list of worker identifiers. The companion invoke and
 * copy both configure a Builder and call build. Since the only field is optional, build never
 * rejects a Builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetWorkerRequest private constructor(builder: Builder) {
    public val identifiers: List<BatchGetWorkerIdentifier>? = builder.identifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetWorkerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetWorkerRequest(")
        append("identifiers=$identifiers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract. equals
        // likewise treats null and empty as different.
        var result = (identifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetWorkerRequest

        if (identifiers != other.identifiers) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetWorkerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifiers: List<BatchGetWorkerIdentifier>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetWorkerRequest) : this() {
            this.identifiers = x.identifiers
        }

        @PublishedApi
        internal fun build(): BatchGetWorkerRequest = BatchGetWorkerRequest(this)

        // With no required field there is nothing to fill, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Immutable value with a single optional text field, created only through the nested DSL Builder.
 * It is built either fresh via the companion invoke or seeded from an existing value by copy. With
 * one field, equality and hashing reduce to comparing and hashing monitorId alone.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMonitorRequest private constructor(builder: Builder) {
    public val monitorId: String? = builder.monitorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetMonitorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetMonitorRequest(")
        append("monitorId=$monitorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null monitorId hashes to 0; otherwise the result is the string's own hash, with no 31
        // multiplier since there is nothing to fold.
        var result = (monitorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMonitorRequest

        if (monitorId != other.monitorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMonitorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var monitorId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetMonitorRequest) : this() {
            this.monitorId = x.monitorId
        }

        @PublishedApi
        internal fun build(): GetMonitorRequest = GetMonitorRequest(this)

        // Nothing is required here, so there is nothing to fill in and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds the single farm identifier for deleting a farm. The identifier is nullable and unchecked,
 * so build() never fails.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFarmRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFarmRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFarmRequest(")
        append("farmId=$farmId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null farmId hashes to 0. For example, farmId "a" hashes to 97.
        var result = (farmId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFarmRequest

        // Two requests are equal exactly when their farmId strings match, including when both are
        // null.
        if (farmId != other.farmId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFarmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteFarmRequest) : this() {
            this.farmId = x.farmId
        }

        @PublishedApi
        internal fun build(): DeleteFarmRequest = DeleteFarmRequest(this)

        // Returns the builder unchanged, since farmId is not required by build().
        internal fun correctErrors(): Builder = this
    }
}

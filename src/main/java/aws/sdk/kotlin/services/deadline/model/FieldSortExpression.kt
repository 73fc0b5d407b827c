/*
 * Pairs a field name with a SortOrder to describe one sort key; both are required. Construction
 * goes through Builder, either fresh through the companion invoke or pre-filled through copy. The
 * private constructor rejects either field when it is left null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FieldSortExpression private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val sortOrder: SortOrder = requireNotNull(builder.sortOrder) { "A non-null value must be provided for sortOrder" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FieldSortExpression = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FieldSortExpression(")
        append("name=$name,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: name "a" hashes to 97, so the result is 31 * 97 + sortOrder.hashCode(), that is
        // 3007 plus the order's hash.
        var result = name.hashCode()
        result = 31 * result + sortOrder.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldSortExpression

        if (name != other.name) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldSortExpression = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FieldSortExpression) : this() {
            this.name = x.name
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): FieldSortExpression = FieldSortExpression(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            // A missing order becomes SortOrder.SdkUnknown("no value provided") rather than null,
            // so build() succeeds with a placeholder order.
            if (sortOrder == null) sortOrder = SortOrder.SdkUnknown("no value provided")
            return this
        }
    }
}

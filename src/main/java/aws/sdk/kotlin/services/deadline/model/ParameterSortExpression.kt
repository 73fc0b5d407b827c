/*
 * Immutable pair of a parameter name and a SortOrder, created only through the nested Builder.
 * Calling ParameterSortExpression { name = ...; sortOrder = ... } runs the block on a fresh
 * Builder and then build, and the private constructor throws IllegalArgumentException if either
 * field is still null. copy seeds a Builder from an existing instance, so a block that sets one
 * field keeps the other. equals and hashCode both use the same two fields.
 */
package aws.sdk.kotlin.services.deadline.model

/**
 * Represents a sort expression for sorting parameter space information about an task or step.
 */
public class ParameterSortExpression private constructor(builder: Builder) {
    /**
     * The name value of the name and value pair.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The sort order for the sort expression.
     */
    public val sortOrder: aws.sdk.kotlin.services.deadline.model.SortOrder = requireNotNull(builder.sortOrder) { "A non-null value must be provided for sortOrder" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.ParameterSortExpression = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterSortExpression(")
        append("name=$name,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    /**
     * Standard 31-multiplier fold over the fields equals checks; a new field must be added to both
     * methods.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (sortOrder.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another ParameterSortExpression can be equal.
        if (other == null || this::class != other::class) return false

        other as ParameterSortExpression

        if (name != other.name) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.ParameterSortExpression = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name value of the name and value pair.
         */
        public var name: kotlin.String? = null

        /**
         * The sort order for the sort expression.
         */
        public var sortOrder: aws.sdk.kotlin.services.deadline.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.ParameterSortExpression) : this() {
            this.name = x.name
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.ParameterSortExpression = ParameterSortExpression(this)

        // Fills only the null fields, using an empty name and SdkUnknown("no value provided") as
        // the order, so a later build passes its non-null checks.
        internal fun correctErrors(): Builder {
            if (name == null) { name = "" }
            if (sortOrder == null) { sortOrder = aws.sdk.kotlin.services.deadline.model.SortOrder.SdkUnknown("no value provided") }
            return this
        }
    }
}

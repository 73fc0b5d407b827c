/*
 * Immutable value holding a name and a list of string values, built through a nested mutable
 * Builder whose nullable fields are checked when build() runs the private constructor. Instances
 * come from the companion invoke DSL, or from copy, which seeds a Builder with the current values,
 * applies the block and builds again. equals and hashCode compare both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerAttributeCapability private constructor(builder: Builder) {
    /**
     * Construction throws IllegalArgumentException if the builder left name null. Calling
     * correctErrors first turns a missing name into an empty string.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerAttributeCapability = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerAttributeCapability(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerAttributeCapability

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerAttributeCapability = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkerAttributeCapability) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): WorkerAttributeCapability = WorkerAttributeCapability(this)

        // Fills only missing fields with empty defaults so a following build() cannot fail on
        // them. Values already set are kept.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (values == null) values = emptyList()
            return this
        }
    }
}

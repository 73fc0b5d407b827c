/*
 * Describes a named capability measured as a Float amount; both are required and checked when a
 * Builder's values become the immutable object, and equals, hashCode and toString use name then
 * value.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkerAmountCapability private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The amount is a Float, so a value such as 0.1 is held only at single precision.
     */
    public val value: Float = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkerAmountCapability = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkerAmountCapability(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        // Float.hashCode uses the value's bit pattern; for name "a" and value 0f the hash is
        // 31*97+0 = 3007.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkerAmountCapability

        if (name != other.name) return false
        // Compares the amounts as Float values, after the names have matched.
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkerAmountCapability = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: Float? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkerAmountCapability) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): WorkerAmountCapability = WorkerAmountCapability(this)

        // An unset name becomes an empty string and an unset value becomes 0f, so build() does not
        // throw.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = 0f
            return this
        }
    }
}

/*
 * Names one step parameter and gives its StepParameterType, both required, as an immutable value
 * built through Builder. copy reuses the current name and type unless the block changes them.
 * correctErrors fills a missing name with an empty string and a missing type with
 * StepParameterType.SdkUnknown("no value provided").
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepParameter private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * type can be any StepParameterType, including SdkUnknown, which keeps the raw wire string.
     */
    public val type: StepParameterType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepParameter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StepParameter(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Example: name "a" (97) with a type whose hash is h gives 31 * 97 + h = 3007 + h.
     */
    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepParameter

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: StepParameterType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StepParameter) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StepParameter = StepParameter(this)

        // Because SdkUnknown is a data class, every parameter corrected this way has a type equal
        // to the others', since each carries the same text.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = StepParameterType.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Holds one accelerator selection with a required name and an optional runtime string, made
 * through the Builder DSL. build throws IllegalArgumentException if name is unset. correctErrors
 * fills a missing name with an SdkUnknown so build succeeds, and equals, hashCode and toString
 * cover both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceleratorSelection private constructor(builder: Builder) {
    public val name: AcceleratorName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val runtime: String? = builder.runtime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceleratorSelection = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceleratorSelection(")
        append("name=$name,")
        append("runtime=$runtime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with runtime null the result is 31 * name.hashCode(), since a null runtime
        // contributes 0.
        var result = name.hashCode()
        result = 31 * result + (runtime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceleratorSelection

        if (name != other.name) return false
        if (runtime != other.runtime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceleratorSelection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: AcceleratorName? = null
        public var runtime: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AcceleratorSelection) : this() {
            this.name = x.name
            this.runtime = x.runtime
        }

        @PublishedApi
        internal fun build(): AcceleratorSelection = AcceleratorSelection(this)

        internal fun correctErrors(): Builder {
            // The filler is an ordinary SdkUnknown data object, so it equals any other SdkUnknown
            // holding the same string.
            if (name == null) name = AcceleratorName.SdkUnknown("no value provided")
            return this
        }
    }
}

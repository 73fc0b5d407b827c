/*
 * Holds an optional list of resource configuration ARN strings, built through a Builder; because
 * the field may be null, an instance can be built with nothing set, and equals and hashCode fall
 * back to the list's own comparison.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcConfiguration private constructor(builder: Builder) {
    public val resourceConfigurationArns: List<String>? = builder.resourceConfigurationArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcConfiguration(")
        append("resourceConfigurationArns=$resourceConfigurationArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two differ in hashing just as they do in equals.
        var result = (resourceConfigurationArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfiguration

        if (resourceConfigurationArns != other.resourceConfigurationArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceConfigurationArns: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcConfiguration) : this() {
            // The copy receives the same list reference, not a new list.
            this.resourceConfigurationArns = x.resourceConfigurationArns
        }

        @PublishedApi
        internal fun build(): VpcConfiguration = VpcConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}

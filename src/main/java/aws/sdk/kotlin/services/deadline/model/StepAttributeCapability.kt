package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute capability specified by the worker and used by the scheduler.
 */
public class StepAttributeCapability private constructor(builder: Builder) {
    /**
     * The names of the capabilities.
     */
    public val allOf: List<kotlin.String>? = builder.allOf

    /**
     * The names of the capabilities.
     */
    public val anyOf: List<kotlin.String>? = builder.anyOf

    /**
     * The name of the capability
     */
    public val name: kotlin.String = builder.name
        ?: throw IllegalArgumentException("A non-null value must be provided for name")

    public companion object {
        // Throws IllegalArgumentException if the block leaves name null.
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.StepAttributeCapability = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepAttributeCapability(")
        append("allOf=$allOf,")
        append("anyOf=$anyOf,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, which matches equals() treating two nulls as equal.
        var result = allOf?.hashCode() ?: 0
        result = 31 * result + (anyOf?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.deadline.model.StepAttributeCapability

        // Lists compare element by element, so the same names in a different order are not equal.
        if (allOf != other.allOf) return false
        if (anyOf != other.anyOf) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.StepAttributeCapability = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The names of the capabilities.
         */
        public var allOf: List<kotlin.String>? = null

        /**
         * The names of the capabilities.
         */
        public var anyOf: List<kotlin.String>? = null

        /**
         * The name of the capability
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * construct a builder initialized with the property values of the provided instance
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.StepAttributeCapability) : this() {
            // The lists are assigned, not copied, so the builder and the source instance share the
            // same list objects.
            this.allOf = x.allOf
            this.anyOf = x.anyOf
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.StepAttributeCapability = StepAttributeCapability(this)

        // Replaces a null name with an empty string so build() will not throw; allOf and anyOf
        // stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}

/*
 * Holds an immutable pair of an optional count range and a required list of selections, built only
 * through the Builder DSL. The companion invoke and copy both fill a Builder and call build, whose
 * constructor runs requireNotNull on selections. Building without selections therefore throws
 * IllegalArgumentException unless correctErrors ran first.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceleratorCapabilities private constructor(builder: Builder) {
    public val count: AcceleratorCountRange? = builder.count
    /**
     * Throws IllegalArgumentException when the builder's selections is null; an empty list passes.
     */
    public val selections: List<AcceleratorSelection> = requireNotNull(builder.selections) { "A non-null value must be provided for selections" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceleratorCapabilities = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceleratorCapabilities(")
        append("count=$count,")
        append("selections=$selections")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: count null and selections emptyList() give 31 * 0 + 1 = 1, since an empty list
        // hashes to 1.
        var result = (count?.hashCode() ?: 0)
        result = 31 * result + selections.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceleratorCapabilities

        if (count != other.count) return false
        if (selections != other.selections) return false

        return true
    }

    /**
     * Builder(this) takes the same selections list reference, then block may change fields before
     * build checks them again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceleratorCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: AcceleratorCountRange? = null
        public var selections: List<AcceleratorSelection>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AcceleratorCapabilities) : this() {
            this.count = x.count
            this.selections = x.selections
        }

        @PublishedApi
        internal fun build(): AcceleratorCapabilities = AcceleratorCapabilities(this)

        // Replaces a missing selections with an empty list so a later build cannot fail on it;
        // count stays null.
        internal fun correctErrors(): Builder {
            if (selections == null) selections = emptyList()
            return this
        }
    }
}

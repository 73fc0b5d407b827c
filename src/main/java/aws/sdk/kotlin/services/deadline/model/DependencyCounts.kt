/*
 * Holds four required integer counts. Builder fields start null, and build throws
 * IllegalArgumentException through requireNotNull if any count is still unset. correctErrors fills
 * missing counts with 0 beforehand so that build can succeed. Equality, hashing and copy cover all
 * four counts.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DependencyCounts private constructor(builder: Builder) {
    /**
     * requireNotNull runs while the object is being constructed. The properties are checked in
     * declared order, so the first missing count is the one named in the exception message.
     */
    public val consumersResolved: Int = requireNotNull(builder.consumersResolved) { "A non-null value must be provided for consumersResolved" }
    public val consumersUnresolved: Int = requireNotNull(builder.consumersUnresolved) { "A non-null value must be provided for consumersUnresolved" }
    public val dependenciesResolved: Int = requireNotNull(builder.dependenciesResolved) { "A non-null value must be provided for dependenciesResolved" }
    public val dependenciesUnresolved: Int = requireNotNull(builder.dependenciesUnresolved) { "A non-null value must be provided for dependenciesUnresolved" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DependencyCounts = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DependencyCounts(")
        append("consumersResolved=$consumersResolved,")
        append("consumersUnresolved=$consumersUnresolved,")
        append("dependenciesResolved=$dependenciesResolved,")
        append("dependenciesUnresolved=$dependenciesUnresolved")
        append(")")
    }

    /**
     * An Int's hash is its own value, so counts 1, 2, 3 and 4 hash to ((1 * 31 + 2) * 31 + 3) * 31
     * + 4 = 31810.
     */
    override fun hashCode(): kotlin.Int {
        var result = consumersResolved.hashCode()
        result = 31 * result + consumersUnresolved.hashCode()
        result = 31 * result + dependenciesResolved.hashCode()
        result = 31 * result + dependenciesUnresolved.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DependencyCounts

        if (consumersResolved != other.consumersResolved) return false
        if (consumersUnresolved != other.consumersUnresolved) return false
        if (dependenciesResolved != other.dependenciesResolved) return false
        if (dependenciesUnresolved != other.dependenciesUnresolved) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DependencyCounts = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The Builder fields are nullable so that an unset count can be told apart from 0 until
        // build checks them.
        public var consumersResolved: Int? = null
        public var consumersUnresolved: Int? = null
        public var dependenciesResolved: Int? = null
        public var dependenciesUnresolved: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DependencyCounts) : this() {
            this.consumersResolved = x.consumersResolved
            this.consumersUnresolved = x.consumersUnresolved
            this.dependenciesResolved = x.dependenciesResolved
            this.dependenciesUnresolved = x.dependenciesUnresolved
        }

        @PublishedApi
        internal fun build(): DependencyCounts = DependencyCounts(this)

        // Replaces each null count with 0 and keeps counts already set. For example, a Builder
        // with only consumersResolved = 5 builds with counts 5, 0, 0, 0 instead of throwing.
        internal fun correctErrors(): Builder {
            if (consumersResolved == null) consumersResolved = 0
            if (consumersUnresolved == null) consumersUnresolved = 0
            if (dependenciesResolved == null) dependenciesResolved = 0
            if (dependenciesUnresolved == null) dependenciesUnresolved = 0
            return this
        }
    }
}

/*
 * Wraps a single required environment identifier, built only through a Builder that the companion
 * invoke or copy fills. The private constructor throws IllegalArgumentException when environmentId
 * is null, and correctErrors can be called on the Builder first to put in an empty-string default.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedEnvironmentExitSessionActionDefinition private constructor(builder: Builder) {
    public val environmentId: String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssignedEnvironmentExitSessionActionDefinition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssignedEnvironmentExitSessionActionDefinition(")
        append("environmentId=$environmentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one field, the hash is exactly environmentId's hash, so two instances with the
        // same id hash alike.
        var result = environmentId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedEnvironmentExitSessionActionDefinition

        if (environmentId != other.environmentId) return false

        return true
    }

    /**
     * Builder(this) carries the existing id over, so the block only needs to set what changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssignedEnvironmentExitSessionActionDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environmentId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssignedEnvironmentExitSessionActionDefinition) : this() {
            this.environmentId = x.environmentId
        }

        @PublishedApi
        internal fun build(): AssignedEnvironmentExitSessionActionDefinition = AssignedEnvironmentExitSessionActionDefinition(this)

        internal fun correctErrors(): Builder {
            // Null becomes an empty string so build does not throw.
            if (environmentId == null) environmentId = ""
            return this
        }
    }
}

/*
 * Pairs a session action id with its definition, which is one variant of the sealed
 * AssignedSessionActionDefinition. Instances come only from a Builder, through the companion
 * invoke or copy. build hands the Builder to the private constructor, which requires both fields
 * to be non-null. correctErrors fills unset fields with neutral defaults before build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedSessionAction private constructor(builder: Builder) {
    /**
     * Equality delegates to the variant's own equals, so two actions with the same id but
     * different variants are not equal.
     */
    public val definition: AssignedSessionActionDefinition = requireNotNull(builder.definition) { "A non-null value must be provided for definition" }
    public val sessionActionId: String = requireNotNull(builder.sessionActionId) { "A non-null value must be provided for sessionActionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssignedSessionAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssignedSessionAction(")
        append("definition=$definition,")
        append("sessionActionId=$sessionActionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = definition.hashCode()
        // Example: with a definition hash of 1 and an id hash of 2, the result is 1*31 + 2 = 33.
        result = 31 * result + sessionActionId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedSessionAction

        if (definition != other.definition) return false
        if (sessionActionId != other.sessionActionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssignedSessionAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var definition: AssignedSessionActionDefinition? = null
        public var sessionActionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssignedSessionAction) : this() {
            this.definition = x.definition
            this.sessionActionId = x.sessionActionId
        }

        @PublishedApi
        internal fun build(): AssignedSessionAction = AssignedSessionAction(this)

        internal fun correctErrors(): Builder {
            // SdkUnknown is a singleton object, so every defaulted action shares the same
            // definition instance.
            if (definition == null) definition = AssignedSessionActionDefinition.SdkUnknown
            if (sessionActionId == null) sessionActionId = ""
            return this
        }
    }
}

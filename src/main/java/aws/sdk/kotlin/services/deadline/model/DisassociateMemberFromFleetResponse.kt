/*
 * Represents the empty result of disassociating a member from a fleet. The type carries no fields,
 * so the Builder only keeps the same invoke, block and build construction path as the request
 * types, and every instance equals every other one.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateMemberFromFleetResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DisassociateMemberFromFleetResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // With no fields, the hash comes from the class itself, so all instances, which compare
        // equal, hash alike.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateMemberFromFleetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Create a new [DisassociateMemberFromFleetResponse.Builder] initialized with the content of [x].
         */
        @PublishedApi
        internal constructor(x: DisassociateMemberFromFleetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DisassociateMemberFromFleetResponse = DisassociateMemberFromFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

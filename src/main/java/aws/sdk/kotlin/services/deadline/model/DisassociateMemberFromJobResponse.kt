/*
 * Represents the empty result of disassociating a member from a job. Having no fields, it is built
 * through the same Builder path as the request types, and any two instances compare equal.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateMemberFromJobResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DisassociateMemberFromJobResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing the class keeps all instances, which equals treats as the same, on one hash
        // value.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateMemberFromJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Create a new [DisassociateMemberFromJobResponse.Builder] initialized with the content of [x].
         */
        @PublishedApi
        internal constructor(x: DisassociateMemberFromJobResponse) : this() {
        }

        /**
         * There are no builder contents to transfer, so build only calls the private constructor.
         */
        @PublishedApi
        internal fun build(): DisassociateMemberFromJobResponse = DisassociateMemberFromJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

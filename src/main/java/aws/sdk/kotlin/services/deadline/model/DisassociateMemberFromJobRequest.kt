/*
 * Holds the four optional identifiers for disassociating a member from a job: farm, job, principal
 * and queue. Instances are made only by the nested Builder, either empty through the companion
 * invoke or prefilled from an existing request through copy. The caller's block is applied before
 * build hands the builder to the private constructor. Every field stays nullable, so nothing here
 * checks that an identifier was supplied; equality, hashing and toString all cover the same four
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateMemberFromJobRequest private constructor(builder: Builder) {
    public val farmId: kotlin.String? = builder.farmId
    public val jobId: kotlin.String? = builder.jobId
    public val principalId: kotlin.String? = builder.principalId
    public val queueId: kotlin.String? = builder.queueId

    override fun toString(): String = buildString {
        append("DisassociateMemberFromJobRequest(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("principalId=$principalId,")
        append("queueId=$queueId")
        append(")")
    }

    override fun hashCode(): Int {
        // The fields fold in declaration order, so if only queueId is set with hash q the result
        // is q, while only farmId set with hash h gives 31*31*31*h = 29791*h, wrapping on
        // overflow.
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateMemberFromJobRequest

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (principalId != other.principalId) return false
        // Any field that differs, including null against non-null, ends the comparison early.
        if (queueId != other.queueId) return false

        return true
    }

    /**
     * Return a new [DisassociateMemberFromJobRequest] with the copied properties from this [DisassociateMemberFromJobRequest]
     *
     * @param block a function that mutates the builder
     */
    public fun copy(block: Builder.() -> Unit = {}): DisassociateMemberFromJobRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new [DisassociateMemberFromJobRequest] inside the [block] function
         *
         * @param block a function that mutates the builder
         */
        public operator fun invoke(block: Builder.() -> Unit): DisassociateMemberFromJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var farmId: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var principalId: kotlin.String? = null
        public var queueId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Create a new [DisassociateMemberFromJobRequest.Builder] initialized with the content of [x].
         */
        @PublishedApi
        internal constructor(x: DisassociateMemberFromJobRequest) : this() {
            // Copying all four fields gives copy a separate builder, so changes made by its block
            // never reach this request.
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.principalId = x.principalId
            this.queueId = x.queueId
        }

        @PublishedApi
        internal fun build(): DisassociateMemberFromJobRequest = DisassociateMemberFromJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

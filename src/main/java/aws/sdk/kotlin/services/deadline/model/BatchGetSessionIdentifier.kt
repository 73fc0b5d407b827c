/*
 * Names one session in a batch lookup by four ids: farm, queue, job and session. Instances are
 * built through a Builder whose build requires all four ids. copy reopens an instance as a
 * Builder, and correctErrors can fill missing ids with empty strings before build. Equality and
 * hashing cover exactly the four ids.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Reads each id once. A null id throws IllegalArgumentException naming it, so no instance can
 * exist with a missing id.
 */
public class BatchGetSessionIdentifier private constructor(builder: Builder) {
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    public val sessionId: String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        /**
         * Applies the block to a new Builder and builds, so the block must set all four ids.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetSessionIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSessionIdentifier(")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("queueId=$queueId,")
        append("sessionId=$sessionId")
        append(")")
    }

    /**
     * With ids "a", "b", "c" and "d", the fold gives ((97*31+98)*31+99)*31+100 = 96354*31+100 =
     * 2987074.
     */
    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + sessionId.hashCode()
        return result
    }

    /**
     * Compares farmId first and returns false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSessionIdentifier

        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (queueId != other.queueId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Seeds a Builder with all four ids, so the block only needs to change the ids that differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetSessionIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var jobId: String? = null
        public var queueId: String? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetSessionIdentifier) : this() {
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.queueId = x.queueId
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): BatchGetSessionIdentifier = BatchGetSessionIdentifier(this)

        // Replaces missing ids with empty strings, keeps ids that are already set, and returns the
        // same Builder.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (jobId == null) jobId = ""
            if (queueId == null) queueId = ""
            if (sessionId == null) sessionId = ""
            return this
        }
    }
}

/*
 * Immutable record of one failed step lookup: an error code, a message and the farm, queue, job
 * and step identifiers. Instances are made only through Builder. The companion invoke fills a
 * fresh builder and copy refills one seeded from an existing record, and build passes the builder
 * to the private constructor, which requires all six fields to be non-null. correctErrors swaps
 * nulls for placeholders so that build cannot fail. toString, equals and hashCode cover the same
 * six fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetStepError private constructor(builder: BatchGetStepError.Builder) {
    /**
     * Each property is checked as it is initialized, in declaration order, so when several fields
     * are missing the IllegalArgumentException names code first.
     */
    public val code: BatchGetStepErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }

    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }

    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }

    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }

    public companion object {
        public operator fun invoke(block: BatchGetStepError.Builder.() -> kotlin.Unit): BatchGetStepError = BatchGetStepError.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetStepError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("queueId=$queueId,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Each step computes result = 31 * result + nextHash over the same fields equals checks, which
     * keeps equal records hashing alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (farmId.hashCode())
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (message.hashCode())
        result = 31 * result + (queueId.hashCode())
        result = 31 * result + (stepId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and the comparison fails, so null returns
        // false before the unchecked cast below.
        if (javaClass != other?.javaClass) return false

        other as BatchGetStepError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (queueId != other.queueId) return false
        if (stepId != other.stepId) return false

        return true
    }

    /**
     * For example, err.copy { message = "retry" } gives a record with the new message and the
     * other five fields unchanged.
     */
    public inline fun copy(block: BatchGetStepError.Builder.() -> Unit = {}): BatchGetStepError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: BatchGetStepErrorCode? = null

        public var farmId: String? = null

        public var jobId: String? = null

        public var message: String? = null

        public var queueId: String? = null

        public var stepId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetStepError) : this() {
            this.code = x.code
            this.farmId = x.farmId
            this.jobId = x.jobId
            this.message = x.message
            this.queueId = x.queueId
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): BatchGetStepError = BatchGetStepError(this)

        internal fun correctErrors(): Builder {
            // code needs a BatchGetStepErrorCode, so the placeholder is SdkUnknown("no value
            // provided"). The string fields fall back to empty strings.
            if (code == null) { code = BatchGetStepErrorCode.SdkUnknown("no value provided") }
            if (farmId == null) { farmId = "" }
            if (jobId == null) { jobId = "" }
            if (message == null) { message = "" }
            if (queueId == null) { queueId = "" }
            if (stepId == null) { stepId = "" }
            return this
        }
    }
}

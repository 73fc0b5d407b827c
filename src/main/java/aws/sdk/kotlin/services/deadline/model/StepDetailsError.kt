/*
 * Describes a failure reported for one step of a job: a JobEntityErrorCode, a message, and the job
 * and step ids it refers to, all required. Instances are built through Builder, either directly or
 * by copy from an existing error. The private constructor rejects any null. correctErrors fills a
 * missing code with JobEntityErrorCode.SdkUnknown("no value provided") and missing strings with
 * empty strings, so build() then succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepDetailsError private constructor(builder: Builder) {
    /**
     * code can hold an SdkUnknown variant, as correctErrors shows, so code that reads it should
     * not assume it is always one of the named cases.
     */
    public val code: JobEntityErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepDetailsError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StepDetailsError(")
        append("code=$code,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Field order matters. Because each earlier hash is multiplied by 31 again, swapping jobId and
     * stepId generally changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = code.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + stepId.hashCode()
        return result
    }

    /**
     * Two errors are equal only when code, both ids and the message all match. Errors with the
     * same code but a different message are therefore distinct.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepDetailsError

        if (code != other.code) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepDetailsError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: JobEntityErrorCode? = null
        public var jobId: String? = null
        public var message: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StepDetailsError) : this() {
            this.code = x.code
            this.jobId = x.jobId
            this.message = x.message
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): StepDetailsError = StepDetailsError(this)

        // The placeholder code is an SdkUnknown carrying the text "no value provided". Only fields
        // that are still null are touched.
        internal fun correctErrors(): Builder {
            if (code == null) code = JobEntityErrorCode.SdkUnknown("no value provided")
            if (jobId == null) jobId = ""
            if (message == null) message = ""
            if (stepId == null) stepId = ""
            return this
        }
    }
}

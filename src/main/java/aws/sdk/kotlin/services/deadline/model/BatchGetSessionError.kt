/*
 * Describes one failed session lookup in a batch: a code, a message and the farm, queue, job and
 * session identifiers, all of them required. Instances come only from the nested Builder, through
 * the companion invoke or copy. build passes the Builder to the private constructor, whose init
 * throws IllegalArgumentException for the first null field in declaration order. correctErrors
 * fills each null with a default (an SdkUnknown code or an empty string), after which build cannot
 * throw. equals, hashCode and toString each cover all six fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchGetSessionError private constructor(builder: Builder) {
    val code: BatchGetSessionErrorCode
    val farmId: String
    val jobId: String
    val message: String
    val queueId: String
    val sessionId: String

    init {
        // Checks run from code to sessionId, so a builder missing both jobId and message fails
        // with the jobId message.
        code = builder.code ?: throw IllegalArgumentException("A non-null value must be provided for code")
        farmId = builder.farmId ?: throw IllegalArgumentException("A non-null value must be provided for farmId")
        jobId = builder.jobId ?: throw IllegalArgumentException("A non-null value must be provided for jobId")
        message = builder.message ?: throw IllegalArgumentException("A non-null value must be provided for message")
        queueId = builder.queueId ?: throw IllegalArgumentException("A non-null value must be provided for queueId")
        sessionId = builder.sessionId ?: throw IllegalArgumentException("A non-null value must be provided for sessionId")
    }

    override fun toString(): String = buildString {
        append("BatchGetSessionError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("jobId=$jobId,")
        append("message=$message,")
        append("queueId=$queueId,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the multiplier 31; reordering these lines
        // changes the hash values but not equality.
        var result = code.hashCode()
        result = 31 * result + (farmId.hashCode())
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (message.hashCode())
        result = 31 * result + (queueId.hashCode())
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the unchecked cast below.
        if (javaClass != other?.javaClass) return false

        other as BatchGetSessionError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (jobId != other.jobId) return false
        if (message != other.message) return false
        if (queueId != other.queueId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchGetSessionError {
        val builder = Builder(this)
        // The builder already holds all six values, so copy { message = "retry" } changes the
        // message and keeps the other five.
        block(builder)
        return builder.build()
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): BatchGetSessionError = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var code: BatchGetSessionErrorCode? = null
        var farmId: String? = null
        var jobId: String? = null
        var message: String? = null
        var queueId: String? = null
        var sessionId: String? = null

        /**
         * Marked PublishedApi so that the public inline invoke and copy can call it from callers'
         * code.
         */
        @PublishedApi internal fun build(): BatchGetSessionError = BatchGetSessionError(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: BatchGetSessionError) : this() {
            code = x.code
            farmId = x.farmId
            jobId = x.jobId
            message = x.message
            queueId = x.queueId
            sessionId = x.sessionId
        }

        // Replaces missing required values with placeholder defaults.
        internal fun correctErrors(): Builder {
            if (code == null) {
                // A code has no empty form, so a missing one becomes SdkUnknown("no value
                // provided"), whose toString is SdkUnknown(no value provided).
                code = BatchGetSessionErrorCode.SdkUnknown("no value provided")
            }
            if (farmId == null) {
                // Only nulls are replaced; string fields that are already set are left untouched.
                farmId = ""
            }
            if (jobId == null) {
                jobId = ""
            }
            if (message == null) {
                message = ""
            }
            if (queueId == null) {
                queueId = ""
            }
            if (sessionId == null) {
                sessionId = ""
            }
            // Returns the same builder, so the call can be chained directly before build.
            return this
        }
    }
}

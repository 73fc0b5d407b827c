/*
 * Groups a job id, a queue id, a log configuration and an ordered list of session actions into one
 * immutable value. All four fields are required. A Builder is filled by the companion invoke or by
 * copy, and the private constructor checks each field for null in declaration order, so the first
 * missing field is the one reported. correctErrors can be run on a Builder beforehand to put
 * defaults into any unset field.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedSession private constructor(builder: Builder) {
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val logConfiguration: LogConfiguration = requireNotNull(builder.logConfiguration) { "A non-null value must be provided for logConfiguration" }
    public val queueId: String = requireNotNull(builder.queueId) { "A non-null value must be provided for queueId" }
    /**
     * The list is kept as given; equality and hashing compare it element by element through
     * List.equals and List.hashCode.
     */
    public val sessionActions: List<AssignedSessionAction> = requireNotNull(builder.sessionActions) { "A non-null value must be provided for sessionActions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssignedSession = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssignedSession(")
        append("jobId=$jobId,")
        append("logConfiguration=$logConfiguration,")
        append("queueId=$queueId,")
        append("sessionActions=$sessionActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobId.hashCode()
        // Field hashes are folded in declaration order with multiplier 31: for hashes a, b, c, d
        // the result is ((a*31 + b)*31 + c)*31 + d, wrapping on Int overflow.
        result = 31 * result + logConfiguration.hashCode()
        result = 31 * result + queueId.hashCode()
        result = 31 * result + sessionActions.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedSession

        if (jobId != other.jobId) return false
        if (logConfiguration != other.logConfiguration) return false
        if (queueId != other.queueId) return false
        if (sessionActions != other.sessionActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssignedSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null
        public var logConfiguration: LogConfiguration? = null
        public var queueId: String? = null
        public var sessionActions: List<AssignedSessionAction>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssignedSession) : this() {
            this.jobId = x.jobId
            this.logConfiguration = x.logConfiguration
            this.queueId = x.queueId
            // Only the list reference is copied, so a copy shares the same list instance as its
            // source.
            this.sessionActions = x.sessionActions
        }

        @PublishedApi
        internal fun build(): AssignedSession = AssignedSession(this)

        internal fun correctErrors(): Builder {
            if (jobId == null) jobId = ""
            // An unset logConfiguration becomes a LogConfiguration built from an empty builder
            // after that builder's own correctErrors pass.
            if (logConfiguration == null) logConfiguration = LogConfiguration.Builder().correctErrors().build()
            if (queueId == null) queueId = ""
            // An empty list rather than null, so build succeeds for a session with no actions.
            if (sessionActions == null) sessionActions = emptyList()
            return this
        }
    }
}

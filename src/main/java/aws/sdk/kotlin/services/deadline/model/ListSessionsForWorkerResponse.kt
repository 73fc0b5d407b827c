/*
 * Holds one page of worker session summaries and an optional nextToken as an immutable value. Its
 * Builder may leave the list null, but the constructor does not accept that, so either the list is
 * set or correctErrors runs before build to put in an empty list. equals, hashCode and toString
 * use both properties.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionsForWorkerResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Throws IllegalArgumentException with this message when sessions is null at build time.
     */
    public val sessions: List<WorkerSessionSummary> = requireNotNull(builder.sessions) { "A non-null value must be provided for sessions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsForWorkerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionsForWorkerResponse(")
        append("nextToken=$nextToken,")
        append("sessions=$sessions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: nextToken null and an empty sessions list give 31 * 0 + 1 = 1.
        result = 31 * result + sessions.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsForWorkerResponse

        if (nextToken != other.nextToken) return false
        if (sessions != other.sessions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsForWorkerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sessions: List<WorkerSessionSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionsForWorkerResponse) : this() {
            this.nextToken = x.nextToken
            this.sessions = x.sessions
        }

        @PublishedApi
        internal fun build(): ListSessionsForWorkerResponse = ListSessionsForWorkerResponse(this)

        internal fun correctErrors(): Builder {
            // Only a null list is replaced; an existing list, even an empty one, is kept.
            if (sessions == null) sessions = emptyList()
            return this
        }
    }
}

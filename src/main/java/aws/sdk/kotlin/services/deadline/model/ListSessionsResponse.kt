/*
 * Carries one page of session summaries plus the token for the next page, and is built only
 * through its Builder. sessions is required: the constructor rejects a null list with
 * requireNotNull. A Builder must therefore have sessions set, or must run correctErrors, before
 * build. copy starts from the current values, so an unchanged nextToken and the same sessions list
 * reference carry over.
 */
package aws.sdk.kotlin.services.deadline.model

public class ListSessionsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    val sessions: List<SessionSummary> = requireNotNull(builder.sessions) { "A non-null value must be provided for sessions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionsResponse(")
        append("nextToken=$nextToken,")
        append("sessions=$sessions)")
    }

    /**
     * sessions is never null after construction, so unlike nextToken it needs no fallback to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sessions.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsResponse

        if (nextToken != other.nextToken) return false
        if (sessions != other.sessions) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var sessions: List<SessionSummary>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListSessionsResponse) : this() {
            this.nextToken = x.nextToken
            this.sessions = x.sessions
        }

        @kotlin.PublishedApi
        internal fun build(): ListSessionsResponse = ListSessionsResponse(this)

        // Filling a missing sessions with an empty list lets build succeed instead of throwing
        // IllegalArgumentException from the constructor.
        internal fun correctErrors(): Builder {
            if (sessions == null) sessions = emptyList()
            return this
        }
    }
}

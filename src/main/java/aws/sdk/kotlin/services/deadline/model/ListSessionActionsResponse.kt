/*
 * Wraps one page of session action summaries and an optional nextToken as an immutable value. The
 * Builder gathers both, and the constructor insists on a non-null sessionActions list;
 * correctErrors, run before build, turns a missing list into an empty one so that build succeeds.
 * Equality and hashing use both properties.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionActionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Fails with IllegalArgumentException and this message when sessionActions was never set and
     * correctErrors was not applied.
     */
    public val sessionActions: List<SessionActionSummary> = requireNotNull(builder.sessionActions) { "A non-null value must be provided for sessionActions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionActionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionActionsResponse(")
        append("nextToken=$nextToken,")
        append("sessionActions=$sessionActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + sessionActions.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionActionsResponse

        if (nextToken != other.nextToken) return false
        if (sessionActions != other.sessionActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionActionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sessionActions: List<SessionActionSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionActionsResponse) : this() {
            this.nextToken = x.nextToken
            // Takes the same list reference, so a copy shares the list with the source response
            // unless the block assigns a new one.
            this.sessionActions = x.sessionActions
        }

        @PublishedApi
        internal fun build(): ListSessionActionsResponse = ListSessionActionsResponse(this)

        internal fun correctErrors(): Builder {
            if (sessionActions == null) sessionActions = emptyList()
            return this
        }
    }
}

/*
 * Carries one page of step summaries and the token for the next page, built like the request types
 * through a Builder with invoke and copy. Unlike the optional token, steps must be set before
 * build.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStepsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's steps is
     * still null, so the field is never null once built.
     */
    public val steps: List<StepSummary> = requireNotNull(builder.steps) { "A non-null value must be provided for steps" }

    override fun toString(): String = buildString {
        append("ListStepsResponse(")
        append("nextToken=$nextToken,")
        append("steps=$steps")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (steps.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStepsResponse

        if (nextToken != other.nextToken) return false
        if (steps != other.steps) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var steps: List<StepSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStepsResponse) : this() {
            this.nextToken = x.nextToken
            this.steps = x.steps
        }

        @PublishedApi
        internal fun build(): ListStepsResponse = ListStepsResponse(this)

        internal fun correctErrors(): Builder = apply {
                // Turns a missing list into an empty one, so a builder passed through
                // correctErrors before build cannot fail the steps check.
                if (steps == null) { steps = emptyList() }
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepsResponse = Builder().apply(block).build()
    }
}

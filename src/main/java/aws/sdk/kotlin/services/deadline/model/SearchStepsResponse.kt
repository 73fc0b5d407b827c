/*
 * Holds one page of step search results: step summaries, a total match count, and an optional next
 * offset. The constructor requires steps and totalResults. A builder lacking them must go through
 * correctErrors before build, or build throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchStepsResponse private constructor(builder: Builder) {
    /**
     * This is the only field allowed to stay null after build.
     */
    public val nextItemOffset: Int? = builder.nextItemOffset
    public val steps: List<StepSearchSummary> = requireNotNull(builder.steps) { "A non-null value must be provided for steps" }
    public val totalResults: Int = requireNotNull(builder.totalResults) { "A non-null value must be provided for totalResults" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchStepsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchStepsResponse(")
        append("nextItemOffset=$nextItemOffset,")
        append("steps=$steps,")
        append("totalResults=$totalResults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from nextItemOffset, using 0 when it is null, then folds in steps and
        // totalResults. Example with nextItemOffset 5, empty steps and totalResults 0: 5, then 31
        // * 5 + 1 = 156, then 31 * 156 = 4836.
        var result = (nextItemOffset?.hashCode() ?: 0)
        result = 31 * result + steps.hashCode()
        result = 31 * result + totalResults.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchStepsResponse

        if (nextItemOffset != other.nextItemOffset) return false
        if (steps != other.steps) return false
        if (totalResults != other.totalResults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchStepsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextItemOffset: Int? = null
        public var steps: List<StepSearchSummary>? = null
        public var totalResults: Int? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an existing response so copy can change selected fields.
        @PublishedApi
        internal constructor(x: SearchStepsResponse) : this() {
            this.nextItemOffset = x.nextItemOffset
            this.steps = x.steps
            this.totalResults = x.totalResults
        }

        @PublishedApi
        internal fun build(): SearchStepsResponse = SearchStepsResponse(this)

        // Defaults steps to an empty list and totalResults to 0, while keeping any values already
        // set.
        internal fun correctErrors(): Builder {
            if (steps == null) steps = emptyList()
            if (totalResults == null) totalResults = 0
            return this
        }
    }
}

/*
 * Holds the identifier returned when a session statistics aggregation is started, as an immutable
 * value that can only be made through its Builder. invoke and copy both fill a Builder inside a
 * lambda and then call build(), which passes the Builder to the private constructor for the
 * non-null check.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSessionsStatisticsAggregationResponse private constructor(builder: Builder) {
    /**
     * If aggregationId was never set, build() throws IllegalArgumentException with this message.
     * Calling correctErrors first puts an empty string there instead.
     */
    public val aggregationId: String = requireNotNull(builder.aggregationId) { "A non-null value must be provided for aggregationId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartSessionsStatisticsAggregationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSessionsStatisticsAggregationResponse(")
        append("aggregationId=$aggregationId")
        append(")")
    }

    /**
     * With a single field, the hash is that string's own hash. For example, aggregationId "a"
     * gives 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = aggregationId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSessionsStatisticsAggregationResponse

        if (aggregationId != other.aggregationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSessionsStatisticsAggregationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StartSessionsStatisticsAggregationResponse) : this() {
            this.aggregationId = x.aggregationId
        }

        @PublishedApi
        internal fun build(): StartSessionsStatisticsAggregationResponse = StartSessionsStatisticsAggregationResponse(this)

        internal fun correctErrors(): Builder {
            if (aggregationId == null) aggregationId = ""
            return this
        }
    }
}

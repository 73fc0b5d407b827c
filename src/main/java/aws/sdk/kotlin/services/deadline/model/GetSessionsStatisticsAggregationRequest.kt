/*
 * Holds the inputs of a sessions statistics aggregation query as an immutable value built from a
 * mutable DSL Builder. Callers fill the builder inside a lambda passed to invoke or copy, and
 * build hands it to the private constructor, which reads each field once. All four fields stay
 * nullable, so building never fails, and equals, hashCode and toString cover the same four fields
 * in one order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSessionsStatisticsAggregationRequest private constructor(builder: Builder) {
    public val aggregationId: String? = builder.aggregationId
    public val farmId: String? = builder.farmId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Lets callers write GetSessionsStatisticsAggregationRequest { farmId = ... }, where a
         * fresh empty builder runs the block and build then takes a snapshot of it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionsStatisticsAggregationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSessionsStatisticsAggregationRequest(")
        append("aggregationId=$aggregationId,")
        append("farmId=$farmId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // field adding 0; with only maxResults = 5 set, the steps give 0, 0, 5, then 31*5 = 155.
        var result = (aggregationId?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSessionsStatisticsAggregationRequest

        if (aggregationId != other.aggregationId) return false
        if (farmId != other.farmId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a builder with this object's values, applies the block and builds a new instance,
     * leaving this one unchanged; the default empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSessionsStatisticsAggregationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationId: String? = null
        public var farmId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        // This constructor is internal but marked @PublishedApi because the public inline copy is
        // inlined into callers' code, which may only reach public or @PublishedApi declarations.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSessionsStatisticsAggregationRequest) : this() {
            this.aggregationId = x.aggregationId
            this.farmId = x.farmId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetSessionsStatisticsAggregationRequest = GetSessionsStatisticsAggregationRequest(this)

        // Returns the same builder unchanged, because no field here is required.
        internal fun correctErrors(): Builder = this
    }
}

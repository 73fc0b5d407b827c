/*
 * Describes the inputs for listing sessions for a worker as an immutable value that can only be
 * created through its Builder. The companion invoke starts a Builder with every property null and
 * copy starts one from an existing request; either way the block runs, then build passes the
 * Builder to the private constructor. farmId, fleetId, maxResults, nextToken and workerId are all
 * optional here, so construction never throws.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionsForWorkerRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val workerId: String? = builder.workerId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsForWorkerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSessionsForWorkerRequest(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("workerId=$workerId")
        append(")")
    }

    /**
     * Order matters: with only fleetId set, its hash is multiplied by 31 three times, once for
     * each later property, so moving a value to another property changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (workerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, then compares the five properties with ==, where two
        // nulls are equal.
        if (other == null || this::class != other::class) return false

        other as ListSessionsForWorkerRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsForWorkerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var workerId: String? = null

        // Internal but published so the public inline copy, expanded in callers' code, can still
        // create Builders.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSessionsForWorkerRequest) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): ListSessionsForWorkerRequest = ListSessionsForWorkerRequest(this)

        // No default is needed, so the Builder comes back unchanged.
        internal fun correctErrors(): Builder = this
    }
}

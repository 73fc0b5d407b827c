/*
 * Immutable request carrying the farm and fleet identifiers for a single fleet. Both fields are
 * nullable and unchecked here, so build never throws and correctErrors returns the Builder as it
 * is.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFleetRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetFleetRequest(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null identifier counts as 0, so a request with both fields null hashes to 0; otherwise
        // the result is the farmId hash times 31 plus the fleetId hash.
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFleetRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    /**
     * Rebuilds from a Builder seeded with both identifiers, so the block can replace one while
     * keeping the other.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetFleetRequest) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): GetFleetRequest = GetFleetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

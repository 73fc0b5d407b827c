/*
 * Holds three optional identifier strings for a delete call. Callers set them on a mutable Builder
 * through the invoke lambda, and build freezes the values into read-only properties. copy reopens
 * an instance as a seeded Builder so that only the fields its block sets change. Equality and
 * hashing use all three fields, with null treated as a value of its own.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val farmId: String? = builder.farmId
    public val fleetId: String? = builder.fleetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFleetRequest(")
        append("clientToken=$clientToken,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId")
        append(")")
    }

    /**
     * Folds the fields in declared order as 31 * result + hash, counting null as 0. For example,
     * clientToken and farmId null with fleetId "a" give 31 * (31 * 0 + 0) + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFleetRequest

        if (clientToken != other.clientToken) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var farmId: String? = null
        public var fleetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteFleetRequest) : this() {
            this.clientToken = x.clientToken
            this.farmId = x.farmId
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): DeleteFleetRequest = DeleteFleetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

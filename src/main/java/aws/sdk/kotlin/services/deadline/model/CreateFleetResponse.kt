/*
 * Immutable result holding one required fleet id. The companion invoke or copy fills a mutable
 * Builder with a lambda, and build() passes that Builder to the private constructor, which rejects
 * a null id.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFleetResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's fleetId
     * was never set, so a built instance always holds a non-null id.
     */
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateFleetResponse(")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFleetResponse

        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateFleetResponse) : this() {
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): CreateFleetResponse = CreateFleetResponse(this)

        internal fun correctErrors(): Builder {
            // Puts an empty string in place of a missing id so that a later build() passes the
            // non-null check; an id that is already set is left as it is.
            if (fleetId == null) fleetId = ""
            return this
        }
    }
}

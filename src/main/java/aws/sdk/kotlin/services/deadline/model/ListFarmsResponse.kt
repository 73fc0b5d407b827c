/*
 * Holds one page of farm summaries and an optional continuation token. farms is required: build
 * throws IllegalArgumentException when the Builder's list is null. correctErrors sets a null list
 * to an empty one beforehand, so the constructor check passes.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFarmsResponse private constructor(builder: Builder) {
    public val farms: List<FarmSummary> = requireNotNull(builder.farms) { "A non-null value must be provided for farms" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFarmsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFarmsResponse(")
        append("farms=$farms,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: an empty farms list hashes to 1, so with nextToken null the result is 31
        // * 1 + 0 = 31.
        var result = farms.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFarmsResponse

        if (farms != other.farms) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block may replace farms, but setting it to null makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFarmsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farms: List<FarmSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListFarmsResponse) : this() {
            this.farms = x.farms
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFarmsResponse = ListFarmsResponse(this)

        internal fun correctErrors(): Builder {
            // Only farms gets a default; nextToken keeps whatever it held.
            if (farms == null) farms = emptyList()
            return this
        }
    }
}

/*
 * Holds one page of volume summaries and an optional continuation token, using the same builder
 * pattern. invoke or copy runs a block on a Builder, and build passes it to the private
 * constructor, which insists on a volumes list.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListVolumesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Throws IllegalArgumentException when the builder's volumes is null; calling correctErrors
     * before build avoids this by substituting an empty list.
     */
    public val volumes: List<VolumeSummary> = requireNotNull(builder.volumes) { "A non-null value must be provided for volumes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListVolumesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListVolumesResponse(")
        append("nextToken=$nextToken,")
        append("volumes=$volumes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + volumes.hashCode()
        return result
    }

    /**
     * Two responses are equal only when both are exactly this class and both fields compare equal,
     * with lists compared element by element.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListVolumesResponse

        if (nextToken != other.nextToken) return false
        if (volumes != other.volumes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListVolumesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var volumes: List<VolumeSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListVolumesResponse) : this() {
            this.nextToken = x.nextToken
            this.volumes = x.volumes
        }

        @PublishedApi
        internal fun build(): ListVolumesResponse = ListVolumesResponse(this)

        internal fun correctErrors(): Builder {
            if (volumes == null) volumes = emptyList()
            return this
        }
    }
}

/*
 * Holds the farm id returned after a farm is created. The id is required, and correctErrors fills
 * it with an empty string when it is missing.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFarmResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if farmId is null; an empty string passes.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFarmResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateFarmResponse(")
        append("farmId=$farmId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = farmId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFarmResponse

        // The only field, so equality reduces to equal farm ids.
        if (farmId != other.farmId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFarmResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateFarmResponse) : this() {
            this.farmId = x.farmId
        }

        @PublishedApi
        internal fun build(): CreateFarmResponse = CreateFarmResponse(this)

        internal fun correctErrors(): Builder {
            // An empty string satisfies the required check, so build cannot fail after this.
            if (farmId == null) farmId = ""
            return this
        }
    }
}

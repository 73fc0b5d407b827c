/*
 * Immutable result holding one required limit id. A Builder filled by the companion invoke or copy
 * goes through build() to the private constructor, which rejects a null id.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLimitResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when build() runs while limitId is still
     * null.
     */
    public val limitId: String = requireNotNull(builder.limitId) { "A non-null value must be provided for limitId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLimitResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLimitResponse(")
        append("limitId=$limitId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash depends only on limitId, which keeps it consistent with equals.
        var result = limitId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLimitResponse

        if (limitId != other.limitId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLimitResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limitId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLimitResponse) : this() {
            this.limitId = x.limitId
        }

        @PublishedApi
        internal fun build(): CreateLimitResponse = CreateLimitResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing id with an empty string so that build() after this call succeeds.
            if (limitId == null) limitId = ""
            return this
        }
    }
}

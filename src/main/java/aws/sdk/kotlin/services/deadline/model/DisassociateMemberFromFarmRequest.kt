/*
 * Holds two optional identifier strings for a disassociate call. A Builder collects them, either
 * fresh through invoke or seeded from an instance through copy, and build fixes them into
 * read-only properties. toString, equals and hashCode use both fields, with null treated as a
 * value of its own.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateMemberFromFarmRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val principalId: String? = builder.principalId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateMemberFromFarmRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateMemberFromFarmRequest(")
        append("farmId=$farmId,")
        append("principalId=$principalId")
        append(")")
    }

    /**
     * Example: farmId null with principalId "a" gives 31 * 0 + 97 = 97, while the reverse gives
     * 3007, because field order weighs the first hash by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (principalId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateMemberFromFarmRequest

        if (farmId != other.farmId) return false
        if (principalId != other.principalId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateMemberFromFarmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var principalId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DisassociateMemberFromFarmRequest) : this() {
            this.farmId = x.farmId
            this.principalId = x.principalId
        }

        @PublishedApi
        internal fun build(): DisassociateMemberFromFarmRequest = DisassociateMemberFromFarmRequest(this)

        // Fills no defaults, since either field may be null.
        internal fun correctErrors(): Builder = this
    }
}

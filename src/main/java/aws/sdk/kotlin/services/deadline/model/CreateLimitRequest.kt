/*
 * Immutable request for creating a limit, holding six optional fields read once from a Builder by
 * the private constructor. Callers get instances through the companion invoke or through copy.
 * toString, hashCode and equals each visit the six fields in declaration order and must be kept in
 * step with the Builder when fields change.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLimitRequest private constructor(builder: Builder) {
    public val amountRequirementName: String? = builder.amountRequirementName
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    /**
     * Stored as a nullable Int with no range check here, so zero or negative counts pass through
     * unchanged.
     */
    public val maxCount: Int? = builder.maxCount

    public companion object {
        /**
         * A fresh Builder starts with all six fields null, runs the block, and is built. Fields
         * the block leaves alone stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLimitRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLimitRequest(")
        append("amountRequirementName=$amountRequirementName,")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("maxCount=$maxCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // maxCount is added last, so it is not multiplied. With only maxCount = 2 set, the result
        // is 2. If farmId is also set, the result becomes 31 * farmId's hash + 2, since farmId
        // sits just before maxCount.
        var result = (amountRequirementName?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (maxCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check rejects null and objects of other types. After that, all six fields must
        // match for the requests to be equal.
        if (other == null || this::class != other::class) return false

        other as CreateLimitRequest

        if (amountRequirementName != other.amountRequirementName) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (maxCount != other.maxCount) return false

        return true
    }

    /**
     * The original request is left untouched; the block edits a Builder pre-filled from it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLimitRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amountRequirementName: String? = null
        public var clientToken: String? = null
        public var description: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var maxCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLimitRequest) : this() {
            this.amountRequirementName = x.amountRequirementName
            this.clientToken = x.clientToken
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.maxCount = x.maxCount
        }

        @PublishedApi
        internal fun build(): CreateLimitRequest = CreateLimitRequest(this)

        // No field is required by the constructor, so the builder is returned as it is.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Request model for creating a farm: client token, description, display name, KMS key ARN and a
 * tag map, each optional. The private constructor checks nothing, so build succeeds even from an
 * empty Builder. toString, hashCode and equals walk the five fields in the same order. copy
 * preloads a Builder with these values before applying the caller's changes.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field accepts null, and no check in the constructor can throw.
 */
public class CreateFarmRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val displayName: String? = builder.displayName
    public val kmsKeyArn: String? = builder.kmsKeyArn
    /**
     * The map reference comes straight from the builder.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFarmRequest = Builder().apply(block).build()
    }

    /**
     * Prints each field verbatim, including kmsKeyArn and every tag entry, and shows null for
     * unset fields.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateFarmRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0; for example, a request with only tags set hashes to tags.hashCode()
        // after four multiplications of 0.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFarmRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        // Map equality compares entries regardless of their order.
        if (tags != other.tags) return false

        return true
    }

    /**
     * With the default empty block, the result is a new request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFarmRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var displayName: String? = null
        public var kmsKeyArn: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateFarmRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.displayName = x.displayName
            this.kmsKeyArn = x.kmsKeyArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateFarmRequest = CreateFarmRequest(this)

        // Nothing is required, so the builder returns as it was.
        internal fun correctErrors(): Builder = this
    }
}

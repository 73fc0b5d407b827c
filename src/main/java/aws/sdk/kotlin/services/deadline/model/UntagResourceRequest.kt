/*
 * Holds the inputs for removing tags from a resource, namely a resource ARN and a list of tag
 * keys, both optional at this level. Instances are built through invoke or copy. equals and
 * hashCode combine both properties in the same order, so equal requests hash alike.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    /**
     * Lists compare by element and position, so ["a","b"] is not equal to ["b","a"], and a
     * repeated key makes the lists differ.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // When both properties are null the hash is 0, and each non-null property shifts the
        // result by a factor of 31 per step.
        var result = (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * The default empty block yields an equal but distinct request, while copy { tagKeys =
     * listOf("k") } changes only the keys.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        // Returns the Builder unchanged, because neither property is required.
        internal fun correctErrors(): Builder = this
    }
}

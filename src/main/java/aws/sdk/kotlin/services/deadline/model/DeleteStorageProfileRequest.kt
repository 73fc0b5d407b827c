/*
 * Carries two optional identifier strings for a delete call. Callers set them on a Builder, either
 * fresh through invoke or seeded from an instance through copy, and build fixes them into
 * read-only properties. toString, equals and hashCode all use both fields, with a null shown or
 * compared as a value of its own.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStorageProfileRequest private constructor(builder: Builder) {
    public val farmId: String? = builder.farmId
    public val storageProfileId: String? = builder.storageProfileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteStorageProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteStorageProfileRequest(")
        append("farmId=$farmId,")
        append("storageProfileId=$storageProfileId")
        append(")")
    }

    /**
     * Example: farmId "a" with storageProfileId null gives 31 * 97 + 0 = 3007; both null give 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (farmId?.hashCode() ?: 0)
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field == makes two nulls match, so requests that differ only in which fields are
     * set are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStorageProfileRequest

        if (farmId != other.farmId) return false
        if (storageProfileId != other.storageProfileId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteStorageProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var storageProfileId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteStorageProfileRequest) : this() {
            this.farmId = x.farmId
            this.storageProfileId = x.storageProfileId
        }

        @PublishedApi
        internal fun build(): DeleteStorageProfileRequest = DeleteStorageProfileRequest(this)

        // No defaults are filled in, since both fields may be null.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Carries the inputs of a storage profile update as an immutable value: a Builder collects them,
 * build moves them into read-only fields, and copy rebuilds a changed instance from an existing
 * one. File system locations come as two separate lists, one to add and one to remove, and each
 * holds FileSystemLocation objects rather than strings. Nothing is validated on build, and all
 * seven fields may be null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStorageProfileRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val displayName: String? = builder.displayName
    public val farmId: String? = builder.farmId
    /**
     * The add and remove lists are independent fields, and this class does not check that they are
     * disjoint or free of duplicates.
     */
    public val fileSystemLocationsToAdd: List<FileSystemLocation>? = builder.fileSystemLocationsToAdd
    public val fileSystemLocationsToRemove: List<FileSystemLocation>? = builder.fileSystemLocationsToRemove
    /**
     * Null is kept as a value of its own: equals treats two nulls as matching, and a null adds 0
     * to the hash.
     */
    public val osFamily: StorageProfileOperatingSystemFamily? = builder.osFamily
    public val storageProfileId: String? = builder.storageProfileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStorageProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateStorageProfileRequest(")
        append("clientToken=$clientToken,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("fileSystemLocationsToAdd=$fileSystemLocationsToAdd,")
        append("fileSystemLocationsToRemove=$fileSystemLocationsToRemove,")
        append("osFamily=$osFamily,")
        append("storageProfileId=$storageProfileId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example of the fold: if only displayName is set, with hash h, and every other field is
        // null, the result is h * 31^5 in Int arithmetic, which wraps silently on overflow.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (fileSystemLocationsToAdd?.hashCode() ?: 0)
        result = 31 * result + (fileSystemLocationsToRemove?.hashCode() ?: 0)
        result = 31 * result + (osFamily?.hashCode() ?: 0)
        result = 31 * result + (storageProfileId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStorageProfileRequest

        if (clientToken != other.clientToken) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        // Compares the location lists with ==, so equal elements in the same order count as equal,
        // while the same locations in a different order do not.
        if (fileSystemLocationsToAdd != other.fileSystemLocationsToAdd) return false
        if (fileSystemLocationsToRemove != other.fileSystemLocationsToRemove) return false
        if (osFamily != other.osFamily) return false
        if (storageProfileId != other.storageProfileId) return false

        return true
    }

    /**
     * Builds a new request from this one's values plus the block's changes, leaving this one
     * untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateStorageProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var fileSystemLocationsToAdd: List<FileSystemLocation>? = null
        public var fileSystemLocationsToRemove: List<FileSystemLocation>? = null
        public var osFamily: StorageProfileOperatingSystemFamily? = null
        public var storageProfileId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateStorageProfileRequest) : this() {
            this.clientToken = x.clientToken
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.fileSystemLocationsToAdd = x.fileSystemLocationsToAdd
            this.fileSystemLocationsToRemove = x.fileSystemLocationsToRemove
            this.osFamily = x.osFamily
            this.storageProfileId = x.storageProfileId
        }

        @PublishedApi
        internal fun build(): UpdateStorageProfileRequest = UpdateStorageProfileRequest(this)

        // Returns the same builder with no changes, so no field is defaulted.
        internal fun correctErrors(): Builder = this
    }
}

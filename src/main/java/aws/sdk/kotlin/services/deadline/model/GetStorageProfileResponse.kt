/*
 * Describes a storage profile with creation and update timestamps and authors, a display name, an
 * operating system family, an identifier and optional file system locations. A Builder collects
 * the values, and the private constructor requires five of them: createdAt, createdBy,
 * displayName, osFamily and storageProfileId. It throws IllegalArgumentException on the first of
 * these that is null. correctErrors supplies values for exactly those five, leaving updatedAt,
 * updatedBy and fileSystemLocations null. equals, hashCode and toString cover all eight fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetStorageProfileResponse private constructor(builder: Builder) {
    /**
     * Initialisation runs top to bottom, so the exception names whichever required field is
     * missing first in this order.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val fileSystemLocations: List<FileSystemLocation>? = builder.fileSystemLocations
    public val osFamily: StorageProfileOperatingSystemFamily = requireNotNull(builder.osFamily) { "A non-null value must be provided for osFamily" }
    public val storageProfileId: String = requireNotNull(builder.storageProfileId) { "A non-null value must be provided for storageProfileId" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStorageProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStorageProfileResponse(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("displayName=$displayName,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("osFamily=$osFamily,")
        append("storageProfileId=$storageProfileId,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Required fields are hashed directly and optional ones through ?: 0. With eight fields,
        // the running value is multiplied by 31 seven times, wrapping on Int overflow.
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + osFamily.hashCode()
        result = 31 * result + storageProfileId.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStorageProfileResponse

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (displayName != other.displayName) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (osFamily != other.osFamily) return false
        if (storageProfileId != other.storageProfileId) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * If the block sets a required field such as displayName to null, the rebuilt response fails
     * the same requireNotNull check.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStorageProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var displayName: String? = null
        // This value passes to the response unchanged, null included; only this field and the two
        // update fields may be null there.
        public var fileSystemLocations: List<FileSystemLocation>? = null
        public var osFamily: StorageProfileOperatingSystemFamily? = null
        public var storageProfileId: String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStorageProfileResponse) : this() {
            // Every field is read from an already validated response, so the builder starts in a
            // state that builds without error.
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.displayName = x.displayName
            this.fileSystemLocations = x.fileSystemLocations
            this.osFamily = x.osFamily
            this.storageProfileId = x.storageProfileId
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): GetStorageProfileResponse = GetStorageProfileResponse(this)

        internal fun correctErrors(): Builder {
            // A missing creation time becomes zero seconds from the Unix epoch.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (displayName == null) displayName = ""
            // osFamily gets SdkUnknown("no value provided") instead of a named family.
            if (osFamily == null) osFamily = StorageProfileOperatingSystemFamily.SdkUnknown("no value provided")
            if (storageProfileId == null) storageProfileId = ""
            return this
        }
    }
}

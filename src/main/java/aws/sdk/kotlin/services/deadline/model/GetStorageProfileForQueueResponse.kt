/*
 * Carries a storage profile's display name, operating system family, identifier and optional file
 * system locations. The private constructor takes values from a Builder and throws
 * IllegalArgumentException if displayName, osFamily or storageProfileId is null, while
 * fileSystemLocations may be absent. correctErrors gives those three fields non-null defaults, so
 * build cannot throw after it.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStorageProfileForQueueResponse private constructor(builder: Builder) {
    /**
     * This field is checked first, so a builder missing all three required fields reports
     * displayName.
     */
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val fileSystemLocations: List<FileSystemLocation>? = builder.fileSystemLocations
    public val osFamily: StorageProfileOperatingSystemFamily = requireNotNull(builder.osFamily) { "A non-null value must be provided for osFamily" }
    public val storageProfileId: String = requireNotNull(builder.storageProfileId) { "A non-null value must be provided for storageProfileId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetStorageProfileForQueueResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetStorageProfileForQueueResponse(")
        append("displayName=$displayName,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("osFamily=$osFamily,")
        append("storageProfileId=$storageProfileId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = displayName.hashCode()
        // A null list adds 0 but an empty list adds its own hash of 1, so absent and empty
        // locations are told apart; equals likewise treats null and an empty list as different.
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + osFamily.hashCode()
        result = 31 * result + storageProfileId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStorageProfileForQueueResponse

        if (displayName != other.displayName) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (osFamily != other.osFamily) return false
        if (storageProfileId != other.storageProfileId) return false

        return true
    }

    /**
     * The new response shares the fileSystemLocations list reference with this one, since the
     * builder stores the list as it is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStorageProfileForQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var displayName: String? = null
        public var fileSystemLocations: List<FileSystemLocation>? = null
        public var osFamily: StorageProfileOperatingSystemFamily? = null
        public var storageProfileId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetStorageProfileForQueueResponse) : this() {
            this.displayName = x.displayName
            this.fileSystemLocations = x.fileSystemLocations
            this.osFamily = x.osFamily
            this.storageProfileId = x.storageProfileId
        }

        @PublishedApi
        internal fun build(): GetStorageProfileForQueueResponse = GetStorageProfileForQueueResponse(this)

        // Fills only the required fields: the two strings become empty strings and osFamily
        // becomes SdkUnknown with "no value provided"; fileSystemLocations is left null.
        internal fun correctErrors(): Builder {
            if (displayName == null) displayName = ""
            if (osFamily == null) osFamily = StorageProfileOperatingSystemFamily.SdkUnknown("no value provided")
            if (storageProfileId == null) storageProfileId = ""
            return this
        }
    }
}

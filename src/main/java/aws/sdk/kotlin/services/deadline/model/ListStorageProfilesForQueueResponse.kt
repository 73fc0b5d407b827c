/*
 * Wraps one page of storage profile summaries and an optional nextToken as an immutable value. The
 * Builder collects both; the constructor demands a non-null storageProfiles list and throws
 * otherwise, while correctErrors, when it runs before build, turns a null list into an empty one.
 * toString, hashCode and equals use nextToken first and then the list.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageProfilesForQueueResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Throws IllegalArgumentException with this message if storageProfiles is null when build
     * runs.
     */
    public val storageProfiles: List<StorageProfileSummary> = requireNotNull(builder.storageProfiles) { "A non-null value must be provided for storageProfiles" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStorageProfilesForQueueResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStorageProfilesForQueueResponse(")
        append("nextToken=$nextToken,")
        append("storageProfiles=$storageProfiles")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: no nextToken and an empty list give 31 * 0 + 1 = 1.
        result = 31 * result + storageProfiles.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStorageProfilesForQueueResponse

        if (nextToken != other.nextToken) return false
        if (storageProfiles != other.storageProfiles) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStorageProfilesForQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var storageProfiles: List<StorageProfileSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStorageProfilesForQueueResponse) : this() {
            this.nextToken = x.nextToken
            this.storageProfiles = x.storageProfiles
        }

        @PublishedApi
        internal fun build(): ListStorageProfilesForQueueResponse = ListStorageProfilesForQueueResponse(this)

        // build does not call this, so it has effect only when run before build.
        internal fun correctErrors(): Builder {
            if (storageProfiles == null) storageProfiles = emptyList()
            return this
        }
    }
}

/*
 * Describes job attachments as a required list of ManifestProperties plus an optional
 * JobAttachmentsFileSystem. The private constructor accepts a missing fileSystem but throws when
 * manifests is null. correctErrors on the Builder replaces a null list with an empty one and
 * leaves fileSystem as it is.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Attachments private constructor(builder: Builder) {
    public val fileSystem: JobAttachmentsFileSystem? = builder.fileSystem
    public val manifests: List<ManifestProperties> = requireNotNull(builder.manifests) { "A non-null value must be provided for manifests" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Attachments = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Attachments(")
        append("fileSystem=$fileSystem,")
        append("manifests=$manifests")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // fileSystem hashes to 0 when absent, so with a manifests hash m and a null fileSystem the
        // result is 0*31 + m = m.
        var result = (fileSystem?.hashCode() ?: 0)
        result = 31 * result + manifests.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Attachments

        if (fileSystem != other.fileSystem) return false
        if (manifests != other.manifests) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Attachments = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileSystem: JobAttachmentsFileSystem? = null
        public var manifests: List<ManifestProperties>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Attachments) : this() {
            this.fileSystem = x.fileSystem
            // The list reference is carried into the new Builder, not duplicated.
            this.manifests = x.manifests
        }

        @PublishedApi
        internal fun build(): Attachments = Attachments(this)

        internal fun correctErrors(): Builder {
            // Only manifests gets a default; fileSystem is optional and stays null.
            if (manifests == null) manifests = emptyList()
            return this
        }
    }
}

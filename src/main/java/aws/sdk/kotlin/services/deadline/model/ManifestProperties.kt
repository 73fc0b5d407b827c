/*
 * Describes a manifest tied to a root path. The root path and its format are required, while a
 * file system location name, manifest path and hash, and output directories are optional.
 * Construction goes through a Builder, whose build calls the private constructor; that constructor
 * rejects a missing rootPath or rootPathFormat. correctErrors can fill both required fields first,
 * after which build does not throw for them, and copy starts from an existing instance's values
 * and applies a block.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManifestProperties private constructor(builder: Builder) {
    public val fileSystemLocationName: String? = builder.fileSystemLocationName
    public val inputManifestHash: String? = builder.inputManifestHash
    public val inputManifestPath: String? = builder.inputManifestPath
    /**
     * Kept as given, possibly null; a null list and an empty list are different values for equals
     * and hashCode.
     */
    public val outputRelativeDirectories: List<String>? = builder.outputRelativeDirectories
    /**
     * rootPath and rootPathFormat are checked in declaration order, so when both are missing the
     * error names rootPath.
     */
    public val rootPath: String = requireNotNull(builder.rootPath) { "A non-null value must be provided for rootPath" }
    public val rootPathFormat: PathFormat = requireNotNull(builder.rootPathFormat) { "A non-null value must be provided for rootPathFormat" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManifestProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManifestProperties(")
        append("fileSystemLocationName=$fileSystemLocationName,")
        append("inputManifestHash=$inputManifestHash,")
        append("inputManifestPath=$inputManifestPath,")
        append("outputRelativeDirectories=$outputRelativeDirectories,")
        append("rootPath=$rootPath,")
        append("rootPathFormat=$rootPathFormat")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (fileSystemLocationName?.hashCode() ?: 0)
        result = 31 * result + (inputManifestHash?.hashCode() ?: 0)
        result = 31 * result + (inputManifestPath?.hashCode() ?: 0)
        result = 31 * result + (outputRelativeDirectories?.hashCode() ?: 0)
        // The two required fields are hashed without null handling, because the constructor
        // already rejected nulls.
        result = 31 * result + rootPath.hashCode()
        result = 31 * result + rootPathFormat.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManifestProperties

        if (fileSystemLocationName != other.fileSystemLocationName) return false
        if (inputManifestHash != other.inputManifestHash) return false
        if (inputManifestPath != other.inputManifestPath) return false
        if (outputRelativeDirectories != other.outputRelativeDirectories) return false
        if (rootPath != other.rootPath) return false
        if (rootPathFormat != other.rootPathFormat) return false

        return true
    }

    /**
     * The builder receives the same references, including the outputRelativeDirectories list, so
     * the copy shares that list object with this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ManifestProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileSystemLocationName: String? = null
        public var inputManifestHash: String? = null
        public var inputManifestPath: String? = null
        public var outputRelativeDirectories: List<String>? = null
        public var rootPath: String? = null
        public var rootPathFormat: PathFormat? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ManifestProperties) : this() {
            this.fileSystemLocationName = x.fileSystemLocationName
            this.inputManifestHash = x.inputManifestHash
            this.inputManifestPath = x.inputManifestPath
            this.outputRelativeDirectories = x.outputRelativeDirectories
            this.rootPath = x.rootPath
            this.rootPathFormat = x.rootPathFormat
        }

        @PublishedApi
        internal fun build(): ManifestProperties = ManifestProperties(this)

        internal fun correctErrors(): Builder {
            if (rootPath == null) rootPath = ""
            // A missing format becomes PathFormat.SdkUnknown carrying the text "no value
            // provided", so the field is non-null and build passes the check on it.
            if (rootPathFormat == null) rootPathFormat = PathFormat.SdkUnknown("no value provided")
            return this
        }
    }
}

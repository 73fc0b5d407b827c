/*
 * Immutable rule that maps a source path, written in a given PathFormat, to a destination path,
 * with all three fields required. The companion invoke runs a block on a Builder and then calls
 * build. The private constructor checks fields in declaration order and throws
 * IllegalArgumentException naming the first null one, so a missing destinationPath is reported
 * before a missing sourcePath. copy seeds a Builder from an existing rule. equals and hashCode use
 * every field, while toString shows none of them.
 */
package aws.sdk.kotlin.services.deadline.model

/**
 * A path mapping rule.
 */
public class PathMappingRule private constructor(builder: Builder) {
    /**
     * The destination path.
     */
    public val destinationPath: kotlin.String = requireNotNull(builder.destinationPath) { "A non-null value must be provided for destinationPath" }

    /**
     * The source path.
     */
    public val sourcePath: kotlin.String = requireNotNull(builder.sourcePath) { "A non-null value must be provided for sourcePath" }

    /**
     * The source path format.
     */
    public val sourcePathFormat: aws.sdk.kotlin.services.deadline.model.PathFormat = requireNotNull(builder.sourcePathFormat) { "A non-null value must be provided for sourcePathFormat" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.PathMappingRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PathMappingRule(")
        // Every instance prints the same marker and no path values, so two different rules look
        // identical in logs; use equals to tell them apart.
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the fields in the same order equals compares them; keep the two methods in step when
     * fields change.
     */
    override fun hashCode(): Int {
        var result = destinationPath.hashCode()
        result = 31 * result + (sourcePath.hashCode())
        result = 31 * result + (sourcePathFormat.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PathMappingRule

        if (destinationPath != other.destinationPath) return false
        if (sourcePath != other.sourcePath) return false
        // Posix and Windows are singletons and SdkUnknown is a data class, so this comparison is
        // by value.
        if (sourcePathFormat != other.sourcePathFormat) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.PathMappingRule = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The destination path.
         */
        public var destinationPath: kotlin.String? = null

        /**
         * The source path.
         */
        public var sourcePath: kotlin.String? = null

        /**
         * The source path format.
         */
        public var sourcePathFormat: aws.sdk.kotlin.services.deadline.model.PathFormat? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields, so a copy block only needs to set the fields it changes.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.PathMappingRule) : this() {
            this.destinationPath = x.destinationPath
            this.sourcePath = x.sourcePath
            this.sourcePathFormat = x.sourcePathFormat
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.PathMappingRule = PathMappingRule(this)

        // Leaves set fields alone and gives null ones placeholders: empty strings for both paths
        // and SdkUnknown("no value provided") for the format, so a following build cannot fail.
        internal fun correctErrors(): Builder {
            if (destinationPath == null) { destinationPath = "" }
            if (sourcePath == null) { sourcePath = "" }
            if (sourcePathFormat == null) { sourcePathFormat = aws.sdk.kotlin.services.deadline.model.PathFormat.SdkUnknown("no value provided") }
            return this
        }
    }
}

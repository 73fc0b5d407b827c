/*
 * Describes a named file system location made of a name, a path string and a type that is shared
 * or local, all required. Builder collects the three values and the private constructor checks
 * each for null, so every instance has all three set. equals and hashCode use the same three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FileSystemLocation private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Stored as given; nothing here checks or normalises the path, so "/data" and "/data/" produce
     * unequal locations.
     */
    public val path: String = requireNotNull(builder.path) { "A non-null value must be provided for path" }
    public val type: FileSystemLocationType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FileSystemLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FileSystemLocation(")
        append("name=$name,")
        append("path=$path,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FileSystemLocation

        if (name != other.name) return false
        if (path != other.path) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FileSystemLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var path: String? = null
        public var type: FileSystemLocationType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FileSystemLocation) : this() {
            this.name = x.name
            this.path = x.path
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FileSystemLocation = FileSystemLocation(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (path == null) path = ""
            // A missing type becomes FileSystemLocationType.SdkUnknown("no value provided"), which
            // is neither Shared nor Local, so code that matches on type sees the unknown case.
            if (type == null) type = FileSystemLocationType.SdkUnknown("no value provided")
            return this
        }
    }
}

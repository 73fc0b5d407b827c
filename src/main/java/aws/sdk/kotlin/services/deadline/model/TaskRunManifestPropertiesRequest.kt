/*
 * Carries the output manifest hash and path for a task run as an immutable request value. Both
 * fields are optional, so build accepts an empty builder and correctErrors changes nothing.
 * Instances are made through the companion invoke or through copy, which starts from the current
 * values.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskRunManifestPropertiesRequest private constructor(builder: Builder) {
    public val outputManifestHash: String? = builder.outputManifestHash
    public val outputManifestPath: String? = builder.outputManifestPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TaskRunManifestPropertiesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskRunManifestPropertiesRequest(")
        append("outputManifestHash=$outputManifestHash,")
        append("outputManifestPath=$outputManifestPath")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field counts as 0. With both fields null the result is 0, and with only a hash
        // h set it is 31 * h.
        var result = (outputManifestHash?.hashCode() ?: 0)
        result = 31 * result + (outputManifestPath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal, so a response object holding the
        // same two values is not equal.
        if (other == null || this::class != other::class) return false

        other as TaskRunManifestPropertiesRequest

        if (outputManifestHash != other.outputManifestHash) return false
        if (outputManifestPath != other.outputManifestPath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TaskRunManifestPropertiesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outputManifestHash: String? = null
        public var outputManifestPath: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TaskRunManifestPropertiesRequest) : this() {
            this.outputManifestHash = x.outputManifestHash
            this.outputManifestPath = x.outputManifestPath
        }

        @PublishedApi
        internal fun build(): TaskRunManifestPropertiesRequest = TaskRunManifestPropertiesRequest(this)

        // Returns this unchanged, since null is valid for both fields.
        internal fun correctErrors(): Builder = this
    }
}

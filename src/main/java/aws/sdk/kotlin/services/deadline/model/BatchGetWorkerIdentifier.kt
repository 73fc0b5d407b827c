/*
 * Immutable key naming one worker by three required strings: farm, fleet and worker id. Each is
 * checked for null when build runs the private constructor. Instances are made through the
 * companion invoke or copy, and both configure a Builder and then call build. equals and hashCode
 * compare and combine all three fields in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetWorkerIdentifier private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left the
     * field null, so build fails before any later field is read.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val workerId: String = requireNotNull(builder.workerId) { "A non-null value must be provided for workerId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetWorkerIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetWorkerIdentifier(")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("workerId=$workerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the field hashes as ((farmId*31)+fleetId)*31+workerId. With hashes 1, 2 and 3
        // that gives (31+2)*31+3 = 1026.
        var result = farmId.hashCode()
        result = 31 * result + fleetId.hashCode()
        result = 31 * result + workerId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetWorkerIdentifier

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetWorkerIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var farmId: String? = null
        public var fleetId: String? = null
        public var workerId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetWorkerIdentifier) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): BatchGetWorkerIdentifier = BatchGetWorkerIdentifier(this)

        // Replaces each null id with an empty placeholder so a following build cannot fail. Ids
        // that are already set are kept as they are.
        internal fun correctErrors(): Builder {
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (workerId == null) workerId = ""
            return this
        }
    }
}

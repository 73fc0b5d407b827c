/*
 * Summarises a farm with four required fields (creation time, creator, display name, farm ID) plus
 * an optional KMS key ARN and optional update time and update author. The private constructor
 * enforces only the required four, so a farm that was never updated can be described with
 * updatedAt and updatedBy left null. Builder, copy and the companion invoke all feed that
 * constructor. equals and hashCode cover all seven fields, nulls included.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FarmSummary private constructor(builder: Builder) {
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    /**
     * Passed through without a check; null is a valid state here, and copy keeps it.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FarmSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FarmSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + farmId.hashCode()
        // A null optional field contributes 0 before the next multiply, e.g. with kmsKeyArn null
        // this step is 31 * result + 0.
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FarmSummary

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        // Null equals null in this comparison, so two summaries that both lack a key ARN still
        // compare equal when the other fields match.
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FarmSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var kmsKeyArn: String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FarmSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.kmsKeyArn = x.kmsKeyArn
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): FarmSummary = FarmSummary(this)

        // Only the four required fields get placeholders: createdAt becomes epoch second 0 and the
        // three strings become empty. The optional fields stay null because the constructor
        // accepts null for them.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (displayName == null) displayName = ""
            if (farmId == null) farmId = ""
            return this
        }
    }
}

/*
 * Immutable result value whose constructor copies a Builder's fields and decides which are
 * required. Eight fields pass through requireNotNull, so build throws IllegalArgumentException
 * naming the first null one in declaration order. description, updatedAt and updatedBy may stay
 * null. Instances come from the companion invoke, or from copy, which seeds a Builder with every
 * field of an existing value. correctErrors fills gaps before build instead of letting it fail.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetLimitResponse private constructor(builder: Builder) {
    /**
     * Property initializers run top to bottom, so a Builder missing both amountRequirementName and
     * createdAt fails here with the amountRequirementName message.
     */
    public val amountRequirementName: String = requireNotNull(builder.amountRequirementName) { "A non-null value must be provided for amountRequirementName" }
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    /**
     * currentCount and maxCount are plain Int here although the Builder holds Int?, so a missing
     * count throws rather than defaulting to zero.
     */
    public val currentCount: Int = requireNotNull(builder.currentCount) { "A non-null value must be provided for currentCount" }
    public val description: String? = builder.description
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }
    public val limitId: String = requireNotNull(builder.limitId) { "A non-null value must be provided for limitId" }
    public val maxCount: Int = requireNotNull(builder.maxCount) { "A non-null value must be provided for maxCount" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Runs the block on a fresh, empty Builder, so any required field the block leaves unset
         * makes build throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLimitResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLimitResponse(")
        append("amountRequirementName=$amountRequirementName,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("currentCount=$currentCount,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("limitId=$limitId,")
        append("maxCount=$maxCount,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Folds every field in declaration order as result = 31 * result + hash, adding 0 for an
     * absent nullable. Adding a field means updating this, equals, toString and the Builder copy
     * constructor together.
     */
    override fun hashCode(): kotlin.Int {
        var result = amountRequirementName.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + currentCount.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + displayName.hashCode()
        result = 31 * result + farmId.hashCode()
        result = 31 * result + limitId.hashCode()
        result = 31 * result + maxCount.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match; the class is final, so after this check the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetLimitResponse

        if (amountRequirementName != other.amountRequirementName) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (currentCount != other.currentCount) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (limitId != other.limitId) return false
        if (maxCount != other.maxCount) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Defaults to an empty block, so copy() with no arguments yields a new instance equal to this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLimitResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amountRequirementName: String? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var currentCount: Int? = null
        public var description: String? = null
        public var displayName: String? = null
        public var farmId: String? = null
        public var limitId: String? = null
        public var maxCount: Int? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()
        // Copies every field, so build on an untouched result passes all the requireNotNull
        // checks.
        @PublishedApi
        internal constructor(x: GetLimitResponse) : this() {
            this.amountRequirementName = x.amountRequirementName
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.currentCount = x.currentCount
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.limitId = x.limitId
            this.maxCount = x.maxCount
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): GetLimitResponse = GetLimitResponse(this)

        // Fills each still-null required field with a placeholder: empty strings, zero counts, and
        // the epoch Instant (0 seconds) for createdAt. description, updatedAt and updatedBy stay
        // null. Fields already set are kept, so a second call changes nothing and a following
        // build cannot fail. Example: a Builder with only limitId set ends up with farmId "" and
        // maxCount 0.
        internal fun correctErrors(): Builder {
            if (amountRequirementName == null) amountRequirementName = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (currentCount == null) currentCount = 0
            if (displayName == null) displayName = ""
            if (farmId == null) farmId = ""
            if (limitId == null) limitId = ""
            if (maxCount == null) maxCount = 0
            return this
        }
    }
}

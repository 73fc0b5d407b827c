/*
 * Summarizes one budget: its limit, id, creator and creation time, display name, status, usage
 * tracking resource and consumed usages, all required, plus an optional description and optional
 * update time and updater. Builder gathers the values and the private constructor checks each
 * required one in declaration order. copy reruns that check after applying changes. correctErrors
 * fills each missing required field with a neutral value, building a default ConsumedUsages
 * through that class's own correctErrors, so an incomplete builder can still produce a summary.
 * equals and hashCode cover all eleven fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BudgetSummary private constructor(builder: Builder) {
    /**
     * A null limit throws IllegalArgumentException here. Because of declaration order, this check
     * runs before the ones below it.
     */
    public val approximateDollarLimit: Float = requireNotNull(builder.approximateDollarLimit) { "A non-null value must be provided for approximateDollarLimit" }
    public val budgetId: String = requireNotNull(builder.budgetId) { "A non-null value must be provided for budgetId" }
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    /**
     * Optional fields are copied straight from the builder, null included.
     */
    public val description: String? = builder.description
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }
    public val status: BudgetStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: String? = builder.updatedBy
    public val usageTrackingResource: UsageTrackingResource = requireNotNull(builder.usageTrackingResource) { "A non-null value must be provided for usageTrackingResource" }
    public val usages: ConsumedUsages = requireNotNull(builder.usages) { "A non-null value must be provided for usages" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BudgetSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BudgetSummary(")
        append("approximateDollarLimit=$approximateDollarLimit,")
        append("budgetId=$budgetId,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("usageTrackingResource=$usageTrackingResource,")
        append("usages=$usages")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds all eleven fields with multiplier 31. Optional fields add 0 when null, so a
        // summary without an update time hashes differently only through the other fields.
        var result = approximateDollarLimit.hashCode()
        result = 31 * result + budgetId.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + displayName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + usageTrackingResource.hashCode()
        result = 31 * result + usages.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another BudgetSummary can be equal; after that, fields are compared one by one and
        // the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as BudgetSummary

        if (approximateDollarLimit != other.approximateDollarLimit) return false
        if (budgetId != other.budgetId) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (usageTrackingResource != other.usageTrackingResource) return false
        if (usages != other.usages) return false

        return true
    }

    /**
     * The block runs on a Builder preloaded with all eleven values, so clearing a required field
     * inside it makes the rebuild throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BudgetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var approximateDollarLimit: Float? = null
        public var budgetId: String? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var description: String? = null
        public var displayName: String? = null
        public var status: BudgetStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null
        public var usageTrackingResource: UsageTrackingResource? = null
        public var usages: ConsumedUsages? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BudgetSummary) : this() {
            this.approximateDollarLimit = x.approximateDollarLimit
            this.budgetId = x.budgetId
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.displayName = x.displayName
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.usageTrackingResource = x.usageTrackingResource
            this.usages = x.usages
        }

        @PublishedApi
        internal fun build(): BudgetSummary = BudgetSummary(this)

        internal fun correctErrors(): Builder {
            if (approximateDollarLimit == null) approximateDollarLimit = 0f
            if (budgetId == null) budgetId = ""
            // A missing creation time becomes epoch second 0 rather than null, which satisfies the
            // required check.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (displayName == null) displayName = ""
            if (status == null) status = BudgetStatus.SdkUnknown("no value provided")
            // UsageTrackingResource.SdkUnknown is a singleton, so it is used without a constructor
            // call.
            if (usageTrackingResource == null) usageTrackingResource = UsageTrackingResource.SdkUnknown
            // Builds a ConsumedUsages whose approximateDollarUsage is 0f, because that class's
            // correctErrors fills its single required field before build.
            if (usages == null) usages = ConsumedUsages.Builder().correctErrors().build()
            return this
        }
    }
}

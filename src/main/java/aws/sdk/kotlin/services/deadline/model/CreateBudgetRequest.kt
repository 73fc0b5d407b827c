package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateBudgetRequest private constructor(builder: Builder) {
    /**
     * The set of actions to take when a budget threshold is reached.
     */
    val actions: kotlin.collections.List<BudgetActionToAdd>? = builder.actions

    /**
     * The dollar amount limit to track in the budget.
     */
    val approximateDollarLimit: kotlin.Float? = builder.approximateDollarLimit

    /**
     * An optional token that you can reuse to guarantee that the budget only gets created once.
     */
    val clientToken: kotlin.String? = builder.clientToken

    /**
     * The description of the budget.
     */
    val description: kotlin.String? = builder.description

    /**
     * The name used to identify the budget, both internally and to users.
     */
    val displayName: kotlin.String? = builder.displayName

    /**
     * The farm that the budget tracks for usage limiting.
     */
    val farmId: kotlin.String? = builder.farmId

    /**
     * The data used to track consumed resources and schedule the budget.
     */
    val schedule: BudgetSchedule? = builder.schedule

    /**
     * Tags to add to each budget request.
     */
    val tags: Map<String, String>? = builder.tags

    /**
     * The type and identifier of the resource that the budget tracks.
     */
    val usageTrackingResource: UsageTrackingResource? = builder.usageTrackingResource

    /**
     * description is always printed as a redaction marker. Every other field, including tags and
     * clientToken, is printed as-is.
     */
    override fun toString(): String = buildString {
        append("CreateBudgetRequest(")
        append("actions=$actions,")
        append("approximateDollarLimit=$approximateDollarLimit,")
        append("clientToken=$clientToken,")
        append("description=*** Sensitive Data Redacted ***,")
        append("displayName=$displayName,")
        append("farmId=$farmId,")
        append("schedule=$schedule,")
        append("tags=$tags,")
        append("usageTrackingResource=$usageTrackingResource")
        append(")")
    }

    /**
     * Combines fields in the same order as equals, with multiplier 31 and 0 for null. Any field
     * added to equals must be added here too, or equal requests could hash differently.
     */
    override fun hashCode(): Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (approximateDollarLimit?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (usageTrackingResource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of CreateBudgetRequest.
        if (other == null || this::class != other::class) return false

        other as CreateBudgetRequest

        if (actions != other.actions) return false
        if (approximateDollarLimit != other.approximateDollarLimit) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (farmId != other.farmId) return false
        if (schedule != other.schedule) return false
        if (tags != other.tags) return false
        if (usageTrackingResource != other.usageTrackingResource) return false

        return true
    }

    /**
     * Starts from this request's values, so fields the block leaves alone keep them. The lists and
     * map are shared by reference, not duplicated.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBudgetRequest = Builder(this).apply(block).build()

    companion object {
        // Starts from an empty builder, so unset fields stay null. build() performs no checks
        // here.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBudgetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The set of actions to take when a budget threshold is reached.
         */
        var actions: kotlin.collections.List<BudgetActionToAdd>? = null

        /**
         * The dollar amount limit to track in the budget.
         */
        var approximateDollarLimit: kotlin.Float? = null

        /**
         * An optional token that you can reuse to guarantee that the budget only gets created once.
         */
        var clientToken: kotlin.String? = null

        /**
         * The description of the budget.
         */
        var description: kotlin.String? = null

        /**
         * The name used to identify the budget, both internally and to users.
         */
        var displayName: kotlin.String? = null

        /**
         * The farm that the budget tracks for usage limiting.
         */
        var farmId: kotlin.String? = null

        /**
         * The data used to track consumed resources and schedule the budget.
         */
        var schedule: BudgetSchedule? = null

        /**
         * Tags to add to each budget request.
         */
        var tags: Map<String, String>? = null

        /**
         * The type and identifier of the resource that the budget tracks.
         */
        var usageTrackingResource: UsageTrackingResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBudgetRequest) : this() {
            // Plain reference assignment, so the new builder shares actions and tags with the
            // source request.
            this.actions = x.actions
            this.approximateDollarLimit = x.approximateDollarLimit
            this.clientToken = x.clientToken
            this.description = x.description
            this.displayName = x.displayName
            this.farmId = x.farmId
            this.schedule = x.schedule
            this.tags = x.tags
            this.usageTrackingResource = x.usageTrackingResource
        }

        @PublishedApi
        internal fun build(): CreateBudgetRequest = CreateBudgetRequest(this)

        /**
         * Every field is nullable, so nothing needs a default and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

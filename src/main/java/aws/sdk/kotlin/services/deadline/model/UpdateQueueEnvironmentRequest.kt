/*
 * Holds the inputs for updating a queue environment: a client token, farm, queue and environment
 * ids, a priority, and a template with its type, all nullable here. Callers fill a Builder through
 * invoke, or through copy seeded from an existing request, and build then assigns each property
 * once. equals, hashCode and toString cover the same seven properties in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each val is fixed at construction, so changing the Builder afterwards does not affect a request
 * that is already built.
 */
public class UpdateQueueEnvironmentRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val farmId: String? = builder.farmId
    /**
     * A null priority and a priority of 0 are unequal under equals. They do, however, contribute
     * the same 0 to hashCode, so such requests land in the same hash bucket without being equal.
     */
    public val priority: Int? = builder.priority
    public val queueEnvironmentId: String? = builder.queueEnvironmentId
    public val queueId: String? = builder.queueId
    public val template: String? = builder.template
    public val templateType: EnvironmentTemplateType? = builder.templateType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQueueEnvironmentRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property, including the template text in full and unset properties as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateQueueEnvironmentRequest(")
        append("clientToken=$clientToken,")
        append("farmId=$farmId,")
        append("priority=$priority,")
        append("queueEnvironmentId=$queueEnvironmentId,")
        append("queueId=$queueId,")
        append("template=$template,")
        append("templateType=$templateType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the seven property hashes with a multiplier of 31, with null properties
        // contributing 0. A request with every property null therefore hashes to 0.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + (farmId?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (queueEnvironmentId?.hashCode() ?: 0)
        result = 31 * result + (queueId?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast that follows cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateQueueEnvironmentRequest

        if (clientToken != other.clientToken) return false
        if (farmId != other.farmId) return false
        if (priority != other.priority) return false
        if (queueEnvironmentId != other.queueEnvironmentId) return false
        if (queueId != other.queueId) return false
        if (template != other.template) return false
        if (templateType != other.templateType) return false

        return true
    }

    /**
     * For example, req.copy { priority = 10 } keeps the token, ids, template and type and replaces
     * only priority.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateQueueEnvironmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var farmId: String? = null
        public var priority: Int? = null
        public var queueEnvironmentId: String? = null
        public var queueId: String? = null
        public var template: String? = null
        public var templateType: EnvironmentTemplateType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateQueueEnvironmentRequest) : this() {
            this.clientToken = x.clientToken
            this.farmId = x.farmId
            this.priority = x.priority
            this.queueEnvironmentId = x.queueEnvironmentId
            this.queueId = x.queueId
            this.template = x.template
            this.templateType = x.templateType
        }

        @PublishedApi
        internal fun build(): UpdateQueueEnvironmentRequest = UpdateQueueEnvironmentRequest(this)

        // Returns the Builder unchanged, because none of the seven properties is required.
        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.deadline.model

/**
 * Every field is optional, so build() never throws and any field may be null.
 */
public class BatchGetJobEntityRequest private constructor(builder: Builder) {
    /**
     * The farm ID for the batched job entity get request.
     */
    public val farmId: kotlin.String? = builder.farmId

    /**
     * The fleet ID for the batched job entity get request.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The list of the job's batched job entity IDs.
     */
    public val identifiers: List<aws.sdk.kotlin.services.deadline.model.JobEntityIdentifiersUnion>? = builder.identifiers

    /**
     * The worker ID for the batched job entity get request.
     */
    public val workerId: kotlin.String? = builder.workerId

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest = aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetJobEntityRequest(")
        // Unlike a redacting toString, this prints every value, and a null field shows as "null".
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("identifiers=$identifiers,")
        append("workerId=$workerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. With all four fields null the hash is 0; with only workerId set it
        // equals workerId's own hash.
        var result = farmId?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (identifiers?.hashCode() ?: 0)
        result = 31 * result + (workerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetJobEntityRequest

        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        // List equality compares elements pairwise in order, so the same identifiers in another
        // order are not equal.
        if (identifiers != other.identifiers) return false
        if (workerId != other.workerId) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The farm ID for the batched job entity get request.
         */
        public var farmId: kotlin.String? = null

        /**
         * The fleet ID for the batched job entity get request.
         */
        public var fleetId: kotlin.String? = null

        /**
         * The list of the job's batched job entity IDs.
         */
        public var identifiers: List<aws.sdk.kotlin.services.deadline.model.JobEntityIdentifiersUnion>? = null

        /**
         * The worker ID for the batched job entity get request.
         */
        public var workerId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest) : this() {
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            // The same list reference is assigned, so a copy and its source share one identifiers
            // list.
            this.identifiers = x.identifiers
            this.workerId = x.workerId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.BatchGetJobEntityRequest = BatchGetJobEntityRequest(this)

        // Nothing is required in this request, so there is nothing to fill in and the builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

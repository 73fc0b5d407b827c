package aws.sdk.kotlin.services.deadline.model

/**
 * Batch get Job response
 */
public class BatchGetJobResponse private constructor(builder: Builder) {
    /**
     * The Jobs in the batch that could not be retrieved for the specified reason.
     */
    public val errors: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    /**
     * The Jobs that are retrieved in the batch.
     */
    public val jobs: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobItem> = requireNotNull(builder.jobs) { "A non-null value must be provided for jobs" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetJobResponse(")
        append("errors=$errors,")
        append("jobs=$jobs")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errors.hashCode()
        // Fields combine in declaration order with a multiplier of 31, covering the same fields
        // equals compares. For example, two empty lists hash to 1 each and give 31 * 1 + 1 = 32.
        result = 31 * result + (jobs.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetJobResponse

        if (errors != other.errors) return false
        if (jobs != other.jobs) return false

        return true
    }

    /**
     * copy runs build() again, so a block that sets errors or jobs to null throws
     * IllegalArgumentException.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetJobResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Jobs in the batch that could not be retrieved for the specified reason.
         */
        public var errors: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobError>? = null

        /**
         * The Jobs that are retrieved in the batch.
         */
        public var jobs: List<aws.sdk.kotlin.services.deadline.model.BatchGetJobItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetJobResponse): this() {
            this.errors = x.errors
            this.jobs = x.jobs
        }

        @PublishedApi
        internal fun build(): BatchGetJobResponse = BatchGetJobResponse(this)

        internal fun correctErrors(): Builder {
            // build() throws IllegalArgumentException while errors or jobs is null. Filling each
            // missing list with an empty one means build() succeeds right after this call.
            if (errors == null) errors = emptyList()
            if (jobs == null) jobs = emptyList()
            return this
        }
    }
}

package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All five fields are required. Properties initialise in declaration order, so build() throws
 * IllegalArgumentException for the first null in the order code, farmId, fleetId, message,
 * workerId.
 */
public class BatchGetWorkerError
private constructor(
    builder: Builder
) {
    /**
     * The status of the error from batch get worker.
     */
    public val code: BatchGetWorkerErrorCode = requireNotNull(builder.code) { "A non-null value must be provided for code" }

    /**
     * The farm ID for the error from batch get worker.
     */
    public val farmId: String = requireNotNull(builder.farmId) { "A non-null value must be provided for farmId" }

    /**
     * The fleet ID for the error from batch get worker.
     */
    public val fleetId: String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }

    /**
     * The error message.
     */
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    /**
     * The worker ID for the error from batch get worker.
     */
    public val workerId: String = requireNotNull(builder.workerId) { "A non-null value must be provided for workerId" }

    override fun toString(): String = buildString {
        append("BatchGetWorkerError(")
        append("code=$code,")
        append("farmId=$farmId,")
        append("fleetId=$fleetId,")
        append("message=$message,")
        append("workerId=$workerId")
        append(")")
    }

    // Fields are combined in the same order that equals compares them, so equal instances always
    // produce the same hash.
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (farmId.hashCode())
        result = 31 * result + (fleetId.hashCode())
        result = 31 * result + (message.hashCode())
        result = 31 * result + (workerId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetWorkerError

        if (code != other.code) return false
        if (farmId != other.farmId) return false
        if (fleetId != other.fleetId) return false
        if (message != other.message) return false
        if (workerId != other.workerId) return false

        return true
    }

    // All five current values are copied into the builder before the block runs, so any field the
    // block leaves alone keeps its original value.
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetWorkerError {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetWorkerError {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * The status of the error from batch get worker.
         */
        public var code: BatchGetWorkerErrorCode? = null

        /**
         * The farm ID for the error from batch get worker.
         */
        public var farmId: String? = null

        /**
         * The fleet ID for the error from batch get worker.
         */
        public var fleetId: String? = null

        /**
         * The error message.
         */
        public var message: String? = null

        /**
         * The worker ID for the error from batch get worker.
         */
        public var workerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetWorkerError) : this() {
            this.code = x.code
            this.farmId = x.farmId
            this.fleetId = x.fleetId
            this.message = x.message
            this.workerId = x.workerId
        }

        @PublishedApi
        internal fun build(): BatchGetWorkerError = BatchGetWorkerError(this)

        /**
         * Fills every missing field with a placeholder so build() succeeds. The code becomes
         * SdkUnknown with the text "no value provided", and each missing string becomes empty.
         * Fields already set are left unchanged.
         */
        internal fun correctErrors(): Builder {
            if (code == null) code = BatchGetWorkerErrorCode.SdkUnknown("no value provided")
            if (farmId == null) farmId = ""
            if (fleetId == null) fleetId = ""
            if (message == null) message = ""
            if (workerId == null) workerId = ""
            return this
        }
    }
}

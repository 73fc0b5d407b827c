/*
 * Wraps one optional step id for a sync-input-job-attachments action. Nothing here is required:
 * the private constructor copies stepId straight from the Builder, so build never throws, and
 * correctErrors has nothing to fill and returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedSyncInputJobAttachmentsSessionActionDefinition private constructor(builder: Builder) {
    public val stepId: String? = builder.stepId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssignedSyncInputJobAttachmentsSessionActionDefinition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssignedSyncInputJobAttachmentsSessionActionDefinition(")
        append("stepId=$stepId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null stepId hashes to 0, so an instance with no step id has hash 0.
        var result = (stepId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedSyncInputJobAttachmentsSessionActionDefinition

        // Two instances that both have a null stepId compare equal, because Kotlin's != treats
        // null and null as equal.
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssignedSyncInputJobAttachmentsSessionActionDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssignedSyncInputJobAttachmentsSessionActionDefinition) : this() {
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): AssignedSyncInputJobAttachmentsSessionActionDefinition = AssignedSyncInputJobAttachmentsSessionActionDefinition(this)

        // There are no required fields, so there is no default to supply.
        internal fun correctErrors(): Builder = this
    }
}

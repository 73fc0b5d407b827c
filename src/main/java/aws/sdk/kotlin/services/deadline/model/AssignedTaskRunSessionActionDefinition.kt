/*
 * Describes a task run as a required step id, a required map from parameter names to
 * TaskParameterValue entries, and an optional task id. The Builder collects the three values, and
 * the private constructor rejects a null map or a null step id while allowing taskId to stay null.
 * correctErrors supplies an empty map and an empty step id so that build can succeed on a partly
 * filled Builder.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedTaskRunSessionActionDefinition private constructor(builder: Builder) {
    /**
     * Map equality and hashing follow Map.equals and Map.hashCode, so the order of entries does
     * not matter.
     */
    public val parameters: Map<String, TaskParameterValue> = requireNotNull(builder.parameters) { "A non-null value must be provided for parameters" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssignedTaskRunSessionActionDefinition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssignedTaskRunSessionActionDefinition(")
        append("parameters=$parameters,")
        append("stepId=$stepId,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = parameters.hashCode()
        result = 31 * result + stepId.hashCode()
        // A null taskId contributes 0: with a parameter hash p and a step hash s, the result is
        // (p*31 + s)*31.
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedTaskRunSessionActionDefinition

        if (parameters != other.parameters) return false
        if (stepId != other.stepId) return false
        if (taskId != other.taskId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssignedTaskRunSessionActionDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameters: Map<String, TaskParameterValue>? = null
        public var stepId: String? = null
        public var taskId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssignedTaskRunSessionActionDefinition) : this() {
            // The map reference is reused, so a copy and its source hold the same map object.
            this.parameters = x.parameters
            this.stepId = x.stepId
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): AssignedTaskRunSessionActionDefinition = AssignedTaskRunSessionActionDefinition(this)

        internal fun correctErrors(): Builder {
            // An empty map means a task run with no parameters instead of a build failure.
            if (parameters == null) parameters = emptyMap()
            if (stepId == null) stepId = ""
            return this
        }
    }
}

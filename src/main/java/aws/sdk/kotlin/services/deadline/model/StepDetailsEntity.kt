/*
 * Carries a step's details: its job id, step id, schema version and list of dependency strings,
 * all four required. The private constructor checks the Builder's values with requireNotNull. copy
 * starts a Builder from an existing entity so unchanged fields carry over. correctErrors fills
 * each missing field, with an empty list for dependencies and empty strings for the rest, so a
 * partly filled Builder can still be built.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepDetailsEntity private constructor(builder: Builder) {
    /**
     * The list is stored as given, with its order and any duplicates kept. Equality depends on
     * both, because List.equals compares elements pairwise in order.
     */
    public val dependencies: List<String> = requireNotNull(builder.dependencies) { "A non-null value must be provided for dependencies" }
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }
    public val schemaVersion: String = requireNotNull(builder.schemaVersion) { "A non-null value must be provided for schemaVersion" }
    public val stepId: String = requireNotNull(builder.stepId) { "A non-null value must be provided for stepId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepDetailsEntity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StepDetailsEntity(")
        append("dependencies=$dependencies,")
        append("jobId=$jobId,")
        append("schemaVersion=$schemaVersion,")
        append("stepId=$stepId")
        append(")")
    }

    /**
     * Example with empty dependencies (list hash 1), jobId "a", schemaVersion "b" and stepId "c":
     * 1, then 31 + 97 = 128, then 3968 + 98 = 4066, then 126046 + 99 = 126145.
     */
    override fun hashCode(): kotlin.Int {
        var result = dependencies.hashCode()
        result = 31 * result + jobId.hashCode()
        result = 31 * result + schemaVersion.hashCode()
        result = 31 * result + stepId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepDetailsEntity

        if (dependencies != other.dependencies) return false
        if (jobId != other.jobId) return false
        if (schemaVersion != other.schemaVersion) return false
        if (stepId != other.stepId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepDetailsEntity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dependencies: List<String>? = null
        public var jobId: String? = null
        public var schemaVersion: String? = null
        public var stepId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StepDetailsEntity) : this() {
            // The same List reference is assigned, so a copy shares the list object with the
            // original unless the copy block assigns a new one.
            this.dependencies = x.dependencies
            this.jobId = x.jobId
            this.schemaVersion = x.schemaVersion
            this.stepId = x.stepId
        }

        @PublishedApi
        internal fun build(): StepDetailsEntity = StepDetailsEntity(this)

        // Only null fields are replaced; values already set, including an empty list, are left
        // alone.
        internal fun correctErrors(): Builder {
            if (dependencies == null) dependencies = emptyList()
            if (jobId == null) jobId = ""
            if (schemaVersion == null) schemaVersion = ""
            if (stepId == null) stepId = ""
            return this
        }
    }
}

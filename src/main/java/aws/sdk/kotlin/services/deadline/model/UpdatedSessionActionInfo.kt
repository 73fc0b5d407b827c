/*
 * Holds eight optional fields: a completed status, three Instant timestamps, a process exit code,
 * progress text and percent, and a list of manifests. build takes the builder values as they are,
 * and null means a field was not set. This class is the value type of the map in
 * UpdateWorkerScheduleRequest, so its equals and hashCode decide when two such maps match.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdatedSessionActionInfo private constructor(builder: Builder) {
    public val completedStatus: CompletedStatus? = builder.completedStatus
    public val endedAt: Instant? = builder.endedAt
    public val manifests: List<TaskRunManifestPropertiesRequest>? = builder.manifests
    /**
     * Typed as Int? rather than Int, so a missing exit code is null and cannot be confused with an
     * exit code of 0.
     */
    public val processExitCode: Int? = builder.processExitCode
    public val progressMessage: String? = builder.progressMessage
    /**
     * There is no range check, so any Float, including a negative one or one above 100, is stored
     * as given.
     */
    public val progressPercent: Float? = builder.progressPercent
    public val startedAt: Instant? = builder.startedAt
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatedSessionActionInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdatedSessionActionInfo(")
        append("completedStatus=$completedStatus,")
        append("endedAt=$endedAt,")
        append("manifests=$manifests,")
        append("processExitCode=$processExitCode,")
        append("progressMessage=$progressMessage,")
        append("progressPercent=$progressPercent,")
        append("startedAt=$startedAt,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the eight fields in declaration order, completedStatus first and updatedAt last,
        // each as 31 * result + hash with 0 for null, so an object with every field null hashes to
        // 0.
        var result = (completedStatus?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (manifests?.hashCode() ?: 0)
        result = 31 * result + (processExitCode?.hashCode() ?: 0)
        result = 31 * result + (progressMessage?.hashCode() ?: 0)
        result = 31 * result + (progressPercent?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatedSessionActionInfo

        if (completedStatus != other.completedStatus) return false
        if (endedAt != other.endedAt) return false
        // manifests are compared element by element in order, so the same manifests listed in a
        // different order make the objects unequal.
        if (manifests != other.manifests) return false
        if (processExitCode != other.processExitCode) return false
        if (progressMessage != other.progressMessage) return false
        if (progressPercent != other.progressPercent) return false
        if (startedAt != other.startedAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * For example, info.copy { progressPercent = 50f } returns a new object with the same times,
     * status and manifests and only the percent changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdatedSessionActionInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var completedStatus: CompletedStatus? = null
        public var endedAt: Instant? = null
        public var manifests: List<TaskRunManifestPropertiesRequest>? = null
        public var processExitCode: Int? = null
        public var progressMessage: String? = null
        public var progressPercent: Float? = null
        public var startedAt: Instant? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdatedSessionActionInfo) : this() {
            this.completedStatus = x.completedStatus
            this.endedAt = x.endedAt
            this.manifests = x.manifests
            this.processExitCode = x.processExitCode
            this.progressMessage = x.progressMessage
            this.progressPercent = x.progressPercent
            this.startedAt = x.startedAt
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): UpdatedSessionActionInfo = UpdatedSessionActionInfo(this)

        // No fields are defaulted, which fits a class whose fields are all optional.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Models a job's lifecycle status as singletons. Each value is the upper-snake wire text, while
 * toString gives the Kotlin-style name: CreateInProgress.value is "CREATE_IN_PROGRESS", but it
 * prints as "CreateInProgress". fromValue parses exact, case-sensitive text and falls back to
 * SdkUnknown holding the input, so parsing never throws and the raw text is kept in value. values
 * returns the nine known statuses and leaves SdkUnknown out.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobLifecycleStatus {
    public abstract val value: kotlin.String

    public object CreateInProgress : JobLifecycleStatus() {
        override val value: kotlin.String = "CREATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "CreateInProgress"
    }

    public object CreateFailed : JobLifecycleStatus() {
        override val value: kotlin.String = "CREATE_FAILED"
        override fun toString(): kotlin.String = "CreateFailed"
    }

    public object CreateComplete : JobLifecycleStatus() {
        override val value: kotlin.String = "CREATE_COMPLETE"
        override fun toString(): kotlin.String = "CreateComplete"
    }

    public object UploadInProgress : JobLifecycleStatus() {
        override val value: kotlin.String = "UPLOAD_IN_PROGRESS"
        override fun toString(): kotlin.String = "UploadInProgress"
    }

    public object UploadFailed : JobLifecycleStatus() {
        override val value: kotlin.String = "UPLOAD_FAILED"
        override fun toString(): kotlin.String = "UploadFailed"
    }

    public object UpdateInProgress : JobLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    public object UpdateFailed : JobLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    public object UpdateSucceeded : JobLifecycleStatus() {
        override val value: kotlin.String = "UPDATE_SUCCEEDED"
        override fun toString(): kotlin.String = "UpdateSucceeded"
    }

    public object Archived : JobLifecycleStatus() {
        override val value: kotlin.String = "ARCHIVED"
        override fun toString(): kotlin.String = "Archived"
    }

    /**
     * This is the only case whose toString shows the wire text, wrapped as SdkUnknown(...).
     * Because it is a data class, equality compares the held string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobLifecycleStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "ARCHIVED" returns the Archived singleton. "Archived" matches nothing and
         * returns SdkUnknown("Archived"), whose value is that same input.
         */
        public fun fromValue(value: kotlin.String): JobLifecycleStatus = when (value) {
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "CREATE_FAILED" -> CreateFailed
            "CREATE_COMPLETE" -> CreateComplete
            "UPLOAD_IN_PROGRESS" -> UploadInProgress
            "UPLOAD_FAILED" -> UploadFailed
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATE_SUCCEEDED" -> UpdateSucceeded
            "ARCHIVED" -> Archived
            else -> SdkUnknown(value)
        }

        /**
         * A status added to fromValue but not here would parse correctly yet be missing from this
         * list, and the reverse also holds.
         */
        public fun values(): kotlin.collections.List<JobLifecycleStatus> = listOf(CreateInProgress, CreateFailed, CreateComplete, UploadInProgress, UploadFailed, UpdateInProgress, UpdateFailed, UpdateSucceeded, Archived)
    }
}

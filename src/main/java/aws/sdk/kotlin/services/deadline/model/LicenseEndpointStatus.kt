/*
 * Turns license endpoint status strings into four singletons, with SdkUnknown as the fallback, and
 * back through value. Underscored wire names map to camel-case objects, so toString shows
 * "CreateInProgress" while value keeps "CREATE_IN_PROGRESS".
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class LicenseEndpointStatus {
    public abstract val value: kotlin.String

    public object CreateInProgress : LicenseEndpointStatus() {
        override val value: kotlin.String = "CREATE_IN_PROGRESS"
        override fun toString(): kotlin.String = "CreateInProgress"
    }

    public object DeleteInProgress : LicenseEndpointStatus() {
        override val value: kotlin.String = "DELETE_IN_PROGRESS"
        override fun toString(): kotlin.String = "DeleteInProgress"
    }

    /**
     * This Ready is a different type from JobTargetTaskRunStatus.Ready, even though both carry
     * "READY", so the two never compare equal.
     */
    public object Ready : LicenseEndpointStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public object NotReady : LicenseEndpointStatus() {
        override val value: kotlin.String = "NOT_READY"
        override fun toString(): kotlin.String = "NotReady"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LicenseEndpointStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For any known member x, fromValue(x.value) returns x itself, because each branch returns
         * the same singleton.
         */
        public fun fromValue(value: kotlin.String): LicenseEndpointStatus = when (value) {
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "READY" -> Ready
            "NOT_READY" -> NotReady
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LicenseEndpointStatus> = listOf(CreateInProgress, DeleteInProgress, Ready, NotReady)
    }
}

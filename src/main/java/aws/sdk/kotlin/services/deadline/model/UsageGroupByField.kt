/*
 * Names the fields that usage results can be grouped by, with one singleton per known wire string
 * plus SdkUnknown for any other text. fromValue turns a string into its object, value turns it
 * back, and values lists the known objects in declaration order.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class UsageGroupByField {
    public abstract val value: kotlin.String

    public object QueueId : UsageGroupByField() {
        override val value: kotlin.String = "QUEUE_ID"
        override fun toString(): kotlin.String = "QueueId"
    }

    public object FleetId : UsageGroupByField() {
        override val value: kotlin.String = "FLEET_ID"
        override fun toString(): kotlin.String = "FleetId"
    }

    public object JobId : UsageGroupByField() {
        override val value: kotlin.String = "JOB_ID"
        override fun toString(): kotlin.String = "JobId"
    }

    public object UserId : UsageGroupByField() {
        override val value: kotlin.String = "USER_ID"
        override fun toString(): kotlin.String = "UserId"
    }

    public object UsageType : UsageGroupByField() {
        override val value: kotlin.String = "USAGE_TYPE"
        override fun toString(): kotlin.String = "UsageType"
    }

    public object InstanceType : UsageGroupByField() {
        override val value: kotlin.String = "INSTANCE_TYPE"
        override fun toString(): kotlin.String = "InstanceType"
    }

    public object LicenseProduct : UsageGroupByField() {
        override val value: kotlin.String = "LICENSE_PRODUCT"
        override fun toString(): kotlin.String = "LicenseProduct"
    }

    /**
     * As a data class, two SdkUnknown instances are equal when their strings are equal, while each
     * known case is a single object compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UsageGroupByField() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact string match: "QUEUE_ID" gives QueueId, while "queue_id" falls through to
         * SdkUnknown("queue_id"), so this never throws.
         */
        public fun fromValue(value: kotlin.String): UsageGroupByField = when (value) {
            "QUEUE_ID" -> QueueId
            "FLEET_ID" -> FleetId
            "JOB_ID" -> JobId
            "USER_ID" -> UserId
            "USAGE_TYPE" -> UsageType
            "INSTANCE_TYPE" -> InstanceType
            "LICENSE_PRODUCT" -> LicenseProduct
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is absent because it has no fixed value, so the list holds the seven known
         * objects.
         */
        public fun values(): kotlin.collections.List<UsageGroupByField> = listOf(QueueId, FleetId, JobId, UserId, UsageType, InstanceType, LicenseProduct)
    }
}

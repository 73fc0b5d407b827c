/*
 * Lists volume states as singletons that carry their wire text in value and a short toString;
 * fromValue turns text into the matching object and wraps any unlisted text in SdkUnknown, so
 * reading a state never throws.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class VolumeState {
    public abstract val value: kotlin.String

    public object Creating : VolumeState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Available : VolumeState() {
        override val value: kotlin.String = "AVAILABLE"
        override fun toString(): kotlin.String = "Available"
    }

    /**
     * The wire text uses an underscore, IN_USE, while toString gives InUse.
     */
    public object InUse : VolumeState() {
        override val value: kotlin.String = "IN_USE"
        override fun toString(): kotlin.String = "InUse"
    }

    public object Deleting : VolumeState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Deleted : VolumeState() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public object Error : VolumeState() {
        override val value: kotlin.String = "ERROR"
        override fun toString(): kotlin.String = "Error"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VolumeState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each listed string maps to one shared object, so states can be compared with === or in
         * when branches; "ERROR" gives Error, and "FAILED" gives SdkUnknown("FAILED").
         */
        public fun fromValue(value: kotlin.String): VolumeState = when (value) {
            "CREATING" -> Creating
            "AVAILABLE" -> Available
            "IN_USE" -> InUse
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }

        /**
         * Six entries, with SdkUnknown excluded.
         */
        public fun values(): kotlin.collections.List<VolumeState> = listOf(Creating, Available, InUse, Deleting, Deleted, Error)
    }
}

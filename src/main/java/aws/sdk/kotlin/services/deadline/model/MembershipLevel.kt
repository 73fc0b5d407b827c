/*
 * Represents a membership level as one of four fixed cases, Viewer, Contributor, Owner and
 * Manager, or as SdkUnknown holding any other string. fromValue turns text into a case, and value
 * turns a case back into its text.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class MembershipLevel {
    public abstract val value: kotlin.String

    public object Viewer : MembershipLevel() {
        override val value: kotlin.String = "VIEWER"
        override fun toString(): kotlin.String = "Viewer"
    }

    public object Contributor : MembershipLevel() {
        override val value: kotlin.String = "CONTRIBUTOR"
        override fun toString(): kotlin.String = "Contributor"
    }

    public object Owner : MembershipLevel() {
        override val value: kotlin.String = "OWNER"
        override fun toString(): kotlin.String = "Owner"
    }

    public object Manager : MembershipLevel() {
        override val value: kotlin.String = "MANAGER"
        override fun toString(): kotlin.String = "Manager"
    }

    /**
     * As a data class, two SdkUnknown values are equal when their strings are equal, yet
     * SdkUnknown("OWNER") is still not equal to Owner.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MembershipLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact uppercase text matches a named case; any other input, including lowercase
         * forms, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): MembershipLevel = when (value) {
            "VIEWER" -> Viewer
            "CONTRIBUTOR" -> Contributor
            "OWNER" -> Owner
            "MANAGER" -> Manager
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four named cases; SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<MembershipLevel> = listOf(Viewer, Contributor, Owner, Manager)
    }
}

/*
 * Maps the principal type strings USER and GROUP to singleton objects. Any other string is wrapped
 * in SdkUnknown, so fromValue returns a value for any input.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class DeadlinePrincipalType {
    public abstract val value: kotlin.String

    public object User : DeadlinePrincipalType() {
        override val value: kotlin.String = "USER"
        override fun toString(): kotlin.String = "User"
    }

    public object Group : DeadlinePrincipalType() {
        override val value: kotlin.String = "GROUP"
        override fun toString(): kotlin.String = "Group"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeadlinePrincipalType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive. For example, fromValue("User") yields SdkUnknown("User"),
         * not the User object.
         */
        public fun fromValue(value: kotlin.String): DeadlinePrincipalType = when (value) {
            "USER" -> User
            "GROUP" -> Group
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the two known members.
         */
        public fun values(): kotlin.collections.List<DeadlinePrincipalType> = listOf(User, Group)
    }
}

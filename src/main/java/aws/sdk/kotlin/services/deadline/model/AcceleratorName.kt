/*
 * Maps accelerator name strings to singleton objects and keeps any other string as SdkUnknown, so
 * an unlisted value still parses instead of failing.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class AcceleratorName {
    public abstract val value: kotlin.String

    public object T4 : AcceleratorName() {
        override val value: kotlin.String = "t4"
        /**
         * toString prints the object name, while value holds the lowercase string that fromValue
         * matches.
         */
        override fun toString(): kotlin.String = "T4"
    }

    public object A10g : AcceleratorName() {
        override val value: kotlin.String = "a10g"
        override fun toString(): kotlin.String = "A10g"
    }

    public object L4 : AcceleratorName() {
        override val value: kotlin.String = "l4"
        override fun toString(): kotlin.String = "L4"
    }

    public object L40s : AcceleratorName() {
        override val value: kotlin.String = "l40s"
        override fun toString(): kotlin.String = "L40s"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AcceleratorName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "l4" gives L4, but "L4" gives SdkUnknown("L4").
         */
        public fun fromValue(value: kotlin.String): AcceleratorName = when (value) {
            "t4" -> T4
            "a10g" -> A10g
            "l4" -> L4
            "l40s" -> L40s
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known objects and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<AcceleratorName> = listOf(T4, A10g, L4, L40s)
    }
}

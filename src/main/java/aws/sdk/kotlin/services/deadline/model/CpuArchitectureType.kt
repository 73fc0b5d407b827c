/*
 * Models a CPU architecture as a fixed set of known wire strings plus a fallback. fromValue maps
 * "arm64" and "x86_64" to their singleton objects and wraps any other string in SdkUnknown, so
 * value always gives back the string that was read.
 */
package aws.sdk.kotlin.services.deadline.model

sealed class CpuArchitectureType {
    abstract val value: kotlin.String

    object Arm64 : CpuArchitectureType() {
        override val value: kotlin.String = "arm64"

        override fun toString(): kotlin.String = "Arm64"
    }

    object X86_64 : CpuArchitectureType() {
        override val value: kotlin.String = "x86_64"

        override fun toString(): kotlin.String = "X86_64"
    }

    /**
     * Keeps any unrecognized string, even an empty one, unchanged; as a data class, two instances
     * with the same value are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : CpuArchitectureType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built once on first use and lists only the two known objects, never SdkUnknown.
         */
        private val values: kotlin.collections.List<CpuArchitectureType> by lazy {
            listOf(Arm64, X86_64)
        }

        /**
         * Returns all known variants of [CpuArchitectureType].
         */
        fun values(): kotlin.collections.List<CpuArchitectureType> = values

        /**
         * Returns a [CpuArchitectureType] instance for this [value].
         */
        fun fromValue(value: kotlin.String): CpuArchitectureType =
            when (value) {
                "arm64" -> Arm64
                "x86_64" -> X86_64
                else -> SdkUnknown(value)
            }
    }
}

/*
 * Maps the string "gpu" to the Gpu object and any other string to SdkUnknown holding it. values()
 * returns only Gpu.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class AcceleratorType {
    public abstract val value: kotlin.String

    public object Gpu : AcceleratorType() {
        override val value: kotlin.String = "gpu"
        override fun toString(): kotlin.String = "Gpu"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AcceleratorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "GPU" becomes SdkUnknown("GPU").
         */
        public fun fromValue(value: kotlin.String): AcceleratorType = when (value) {
            "gpu" -> Gpu
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<AcceleratorType> = listOf(Gpu)
    }
}

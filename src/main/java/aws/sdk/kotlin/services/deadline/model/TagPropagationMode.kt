/*
 * Represents the tag propagation setting as two singleton objects plus SdkUnknown for any other
 * string. fromValue decodes a wire string, and value encodes it back.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class TagPropagationMode {
    public abstract val value: kotlin.String

    public object NoPropagation : TagPropagationMode() {
        override val value: kotlin.String = "NO_PROPAGATION"
        override fun toString(): kotlin.String = "NoPropagation"
    }

    public object PropagateTagsToWorkersAtLaunch : TagPropagationMode() {
        override val value: kotlin.String = "PROPAGATE_TAGS_TO_WORKERS_AT_LAUNCH"
        override fun toString(): kotlin.String = "PropagateTagsToWorkersAtLaunch"
    }

    /**
     * Keeps an unmatched string so it survives a round trip; toString shows it as SdkUnknown(...).
     */
    public data class SdkUnknown(override val value: kotlin.String) : TagPropagationMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TagPropagationMode = when (value) {
            "NO_PROPAGATION" -> NoPropagation
            "PROPAGATE_TAGS_TO_WORKERS_AT_LAUNCH" -> PropagateTagsToWorkersAtLaunch
            else -> SdkUnknown(value)
        }

        /**
         * Returns just the two known modes and never SdkUnknown.
         */
        public fun values(): kotlin.collections.List<TagPropagationMode> = listOf(NoPropagation, PropagateTagsToWorkersAtLaunch)
    }
}

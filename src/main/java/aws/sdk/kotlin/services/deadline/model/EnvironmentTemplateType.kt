/*
 * Maps template-format strings to a closed set of known constants and keeps any other string in
 * SdkUnknown, so an unrecognised value is preserved in value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class EnvironmentTemplateType {
    public abstract val value: kotlin.String

    public object Json : EnvironmentTemplateType() {
        override val value: kotlin.String = "JSON"
        override fun toString(): kotlin.String = "Json"
    }

    public object Yaml : EnvironmentTemplateType() {
        override val value: kotlin.String = "YAML"
        override fun toString(): kotlin.String = "Yaml"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EnvironmentTemplateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "YAML" gives Yaml, while "yaml" gives
         * SdkUnknown("yaml"), which values() does not list.
         */
        public fun fromValue(value: kotlin.String): EnvironmentTemplateType = when (value) {
            "JSON" -> Json
            "YAML" -> Yaml
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<EnvironmentTemplateType> = listOf(Json, Yaml)
    }
}

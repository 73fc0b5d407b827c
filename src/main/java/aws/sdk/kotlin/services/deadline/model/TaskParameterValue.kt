/*
 * Holds a task parameter as one of five typed variants, each keeping its value as a string, or as
 * SdkUnknown, which carries no value.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class TaskParameterValue {
    public data class Int(val value: kotlin.String) : TaskParameterValue()

    public data class Float(val value: kotlin.String) : TaskParameterValue()

    public data class String(val value: kotlin.String) : TaskParameterValue()

    public data class Path(val value: kotlin.String) : TaskParameterValue()

    public data class ChunkInt(val value: kotlin.String) : TaskParameterValue()

    public object SdkUnknown : TaskParameterValue()
}

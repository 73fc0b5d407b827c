/*
 * Reads a JSON object into one TaskParameterValue union variant. Each known key selects its
 * variant, and every variant's value is read as a string. The loop scans every key before
 * returning, so when several keys appear, the last one read decides the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.TaskParameterValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskParameterValueDocument(deserializer: Deserializer): TaskParameterValue {
    // This stays null until a key is seen. It is null only when the object has no keys besides the
    // ignored ones.
    var value: TaskParameterValue? = null
    // Even "int", "float" and "chunkInt" use String kind, so their values reach the variant as
    // text with no number parsing. For example, {"int":"5"} gives Int("5").
    val CHUNKINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("chunkInt"))
    val FLOAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("float"))
    val INT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("int"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("string"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is skipped and does not count as an unknown member.
        trait(IgnoreKey("__type"))
        field(CHUNKINT_DESCRIPTOR)
        field(FLOAT_DESCRIPTOR)
        field(INT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(STRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, null at the end of the
            // object, and some other value for an unrecognised key.
            when (findNextFieldIndex()) {
                CHUNKINT_DESCRIPTOR.index ->
                    value = TaskParameterValue.ChunkInt(deserializeString())
                FLOAT_DESCRIPTOR.index ->
                    value = TaskParameterValue.Float(deserializeString())
                INT_DESCRIPTOR.index ->
                    value = TaskParameterValue.Int(deserializeString())
                PATH_DESCRIPTOR.index ->
                    value = TaskParameterValue.Path(deserializeString())
                STRING_DESCRIPTOR.index ->
                    value = TaskParameterValue.String(deserializeString())
                null -> break@loop
                else -> {
                    // The unknown key's value must be skipped so the reader stays aligned on the
                    // next key. The result becomes SdkUnknown unless a later known key replaces
                    // it.
                    skipValue()
                    value = TaskParameterValue.SdkUnknown
                }
            }
        }
    }
    // An empty object, or one holding only "__type", ends here with a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: TaskParameterValue")
}

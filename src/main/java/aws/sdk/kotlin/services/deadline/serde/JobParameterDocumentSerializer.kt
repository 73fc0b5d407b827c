/*
 * Writes a JobParameter union as a JSON object holding one key, chosen by the variant of input,
 * with its string value. The struct is begun before the branch and ended after it, so each of the
 * four known variants yields a complete object. SdkUnknown has no wire form and throws.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeJobParameterDocument(serializer: Serializer, input: JobParameter) {
    val FLOAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("float"))
    val INT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("int"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("string"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOAT_DESCRIPTOR)
        field(INT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(STRING_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // For example, JobParameter.Int("5") is written as {"int":"5"}, the same key and string form
    // the matching deserializer reads back into Int.
    when (input) {
        is JobParameter.Float -> struct.field(FLOAT_DESCRIPTOR, input.value)
        is JobParameter.Int -> struct.field(INT_DESCRIPTOR, input.value)
        is JobParameter.Path -> struct.field(PATH_DESCRIPTOR, input.value)
        is JobParameter.String -> struct.field(STRING_DESCRIPTOR, input.value)
        is JobParameter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    struct.endStruct()
}

/*
 * Reads a JSON object into the JobParameter union by walking its keys and keeping the variant of
 * the last member seen. Every member is read as a string, including float and int, so numeric text
 * is passed through unparsed. An object that yields no member at all ends in an exception rather
 * than a value.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobParameterDocument(deserializer: Deserializer): JobParameter {
    var value: JobParameter? = null
    // The descriptors are rebuilt on each call, and the when branches below match on the index
    // each one gets once it is added to OBJ_DESCRIPTOR.
    val FLOAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("float"))
    val INT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("int"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("string"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A __type key in the input is ignored rather than treated as an unknown member, so it
        // never turns the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(FLOAT_DESCRIPTOR)
        field(INT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(STRING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each match overwrites value, so for an object with several members, e.g.
                // {"int":"3","path":"/a"}, the later key wins and the result is Path.
                FLOAT_DESCRIPTOR.index -> value = JobParameter.Float(deserializeString())
                INT_DESCRIPTOR.index -> value = JobParameter.Int(deserializeString())
                PATH_DESCRIPTOR.index -> value = JobParameter.Path(deserializeString())
                STRING_DESCRIPTOR.index -> value = JobParameter.String(deserializeString())
                null -> break@loop
                else -> {
                    // unknown union members are skipped and recorded as SdkUnknown
                    value = JobParameter.SdkUnknown.also { skipValue() }
                }
            }
        }
    }
    // An empty object {} leaves value null and lands here in a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: JobParameter")
}

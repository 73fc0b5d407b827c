/*
 * Reads one JSON object into a LogConfiguration. Four field descriptors are registered in an
 * object descriptor, and a loop asks the deserializer which registered field comes next and stores
 * that value on the builder. The error and logDriver fields are plain strings, while options and
 * parameters are string-to-string maps read with the same nested loop. Keys outside the four are
 * skipped, so extra fields in the response do not fail the read.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDriver"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(LOGDRIVER_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object is exhausted, which is the only exit
            // from this loop. If a key appears twice, the later value replaces the earlier one on
            // the builder.
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                LOGDRIVER_DESCRIPTOR.index -> builder.logDriver = deserializeString()
                // The map is read from the same underlying deserializer, so its entries are
                // consumed here before the loop asks for the next field. An empty JSON object
                // yields an empty map, while an absent key leaves options with no value assigned.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeMap(OPTIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null for any entry aborts the whole document with
                        // DeserializationException. A repeated key keeps its last value, so
                        // {"a":"1","a":"2"} gives a=2.
                        map0[k0] = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'options'.")
                    }
                    map0
                }
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        map0[k0] = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it changes is in place when the
    // LogConfiguration is built.
    builder.correctErrors()
    return builder.build()
}

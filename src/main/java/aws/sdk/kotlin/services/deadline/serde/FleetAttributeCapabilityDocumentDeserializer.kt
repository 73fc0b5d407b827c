/*
 * Reads one fleet attribute capability from a JSON object: a name and a list of string values. The
 * list is read inline within the struct loop, and the finished list is stored on the builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FleetAttributeCapability
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a FleetAttributeCapability; a null entry in values is rejected.
 */
internal fun deserializeFleetAttributeCapabilityDocument(deserializer: Deserializer): FleetAttributeCapability {
    val builder = FleetAttributeCapability.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    // Keys may arrive in any order; an unregistered key is skipped, and a missing values key
    // leaves values unset rather than empty.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // deserializeList runs on the same deserializer the struct is reading from, so it
                // consumes the array in place and the outer loop resumes at the key after it.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // hasNextElement goes to the end of the array. ["a","b"] gives a two-element
                    // list, and [] gives an empty list.
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, which throws and drops
                        // the whole object; for example, ["a",null] fails at the second element.
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'values'."))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors then build, run once the object and any nested list have been read.
    builder.correctErrors()
    return builder.build()
}

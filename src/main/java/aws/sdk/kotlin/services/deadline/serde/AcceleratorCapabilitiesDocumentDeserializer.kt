/*
 * Turns a JSON object into AcceleratorCapabilities in one pass over its keys. The nested count
 * object and each selection element are handed to their own document readers. Keys that match
 * neither descriptor are skipped, and correctErrors runs on the builder before build().
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AcceleratorCapabilities
import aws.sdk.kotlin.services.deadline.model.AcceleratorSelection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into AcceleratorCapabilities; a null selection is rejected.
 */
internal fun deserializeAcceleratorCapabilitiesDocument(deserializer: Deserializer): AcceleratorCapabilities {
    val builder = AcceleratorCapabilities.Builder()
    // Descriptors are rebuilt on each call. Their index values are what findNextFieldIndex reports
    // when it meets the matching JSON key.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("count"))
    val SELECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(SELECTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop. Any other unmatched key is consumed by skipValue so
            // reading can continue past it.
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeAcceleratorCountRangeDocument(deserializer)
                SELECTIONS_DESCRIPTOR.index -> builder.selections = deserializer.deserializeList(SELECTIONS_DESCRIPTOR) {
                    // Elements are appended as they are read, so the list keeps the JSON array
                    // order.
                    val col0 = mutableListOf<AcceleratorSelection>()
                    while (hasNextElement()) {
                        col0.add(if (nextHasValue()) deserializeAcceleratorSelectionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'selections'."))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after reading and before build(), so whatever correctErrors sets on the builder is in
    // place when the constructor reads it.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object of four integer counts into a DependencyCounts. The field descriptors are
 * built on each call and registered with an object descriptor, which gives each one its index.
 * deserializeStruct then reports keys as indexes, and the when stores each value in its builder
 * property. Unknown keys are skipped, and a key absent from the JSON leaves its property as the
 * builder had it.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DependencyCounts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDependencyCountsDocument(deserializer: Deserializer): DependencyCounts {
    val builder = DependencyCounts.Builder()
    // Each descriptor pairs a JSON key with the Integer kind; the index the when matches on comes
    // from the order of the field calls in OBJ_DESCRIPTOR.
    val CONSUMERSRESOLVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consumersResolved"))
    val CONSUMERSUNRESOLVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consumersUnresolved"))
    val DEPENDENCIESRESOLVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dependenciesResolved"))
    val DEPENDENCIESUNRESOLVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dependenciesUnresolved"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERSRESOLVED_DESCRIPTOR)
        field(CONSUMERSUNRESOLVED_DESCRIPTOR)
        field(DEPENDENCIESRESOLVED_DESCRIPTOR)
        field(DEPENDENCIESUNRESOLVED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch assigns, so a repeated key overwrites the earlier value; for example,
        // {"consumersResolved":1,"consumersResolved":2} leaves consumersResolved at 2.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONSUMERSRESOLVED_DESCRIPTOR.index -> builder.consumersResolved = deserializeInt()
                CONSUMERSUNRESOLVED_DESCRIPTOR.index -> builder.consumersUnresolved = deserializeInt()
                DEPENDENCIESRESOLVED_DESCRIPTOR.index -> builder.dependenciesResolved = deserializeInt()
                DEPENDENCIESUNRESOLVED_DESCRIPTOR.index -> builder.dependenciesUnresolved = deserializeInt()
                // A null index marks the end of the object and leaves the loop; any index matched
                // by no branch, such as an unregistered key, has its value skipped so reading can
                // go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, once every present key has been read, and build
    // follows it.
    builder.correctErrors()
    return builder.build()
}

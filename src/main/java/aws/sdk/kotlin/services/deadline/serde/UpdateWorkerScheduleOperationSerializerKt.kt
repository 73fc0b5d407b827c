/*
 * Turns an UpdateWorkerScheduleRequest into the bytes of its JSON body, and hands each map value
 * to serializeUpdatedSessionActionInfoDocument.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateWorkerScheduleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateWorkerScheduleOperationBody(context: ExecutionContext, input: UpdateWorkerScheduleRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call; the object has a single field, a map written under the
    // key updatedSessionActions.
    val UPDATEDSESSIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("updatedSessionActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPDATEDSESSIONACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is skipped, leaving only the enclosing object, while an empty map is still
        // written. For example, a map with key a yields {"updatedSessionActions":{"a":{...}}}.
        if (input.updatedSessionActions != null) {
            mapField(UPDATEDSESSIONACTIONS_DESCRIPTOR) {
                input.updatedSessionActions.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeUpdatedSessionActionInfoDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Writes a BatchGetWorkerIdentifier as a JSON object with farmId, fleetId and workerId keys. The
 * three descriptors are registered in OBJ_DESCRIPTOR before serializeStruct emits each field from
 * input.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchGetWorkerIdentifierDocument(serializer: Serializer, input: BatchGetWorkerIdentifier) {
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val WORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(WORKERID_DESCRIPTOR)
    }
    // Fields are written in the order listed here, under the names given by JsonSerialName rather
    // than the Kotlin property names.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FARMID_DESCRIPTOR, input.farmId)
        field(FLEETID_DESCRIPTOR, input.fleetId)
        field(WORKERID_DESCRIPTOR, input.workerId)
    }

}

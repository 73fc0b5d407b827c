/*
 * Turns one JSON object describing a per-worker failure into a BatchGetWorkerError. Field
 * descriptors are built on each call and registered in OBJ_DESCRIPTOR, then deserializeStruct
 * walks the object's keys, with each matched index filling one builder property. The builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerError
import aws.sdk.kotlin.services.deadline.model.BatchGetWorkerErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchGetWorkerErrorDocument(deserializer: Deserializer): BatchGetWorkerError {
    val builder = BatchGetWorkerError.Builder()
    // The code value is read as a plain string and mapped through
    // BatchGetWorkerErrorCode.fromValue, so its descriptor is of Enum kind while the wire value is
    // text.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val WORKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(WORKERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next registered key, or null at the end of
            // the object, which exits the loop. Any other key is consumed by skipValue, so
            // unrecognized keys do not stop parsing.
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = BatchGetWorkerErrorCode.fromValue(deserializeString())
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                WORKERID_DESCRIPTOR.index -> builder.workerId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

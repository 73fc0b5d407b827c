/*
 * Turns a CreateQueueLimitAssociationRequest into JSON bytes with at most two members, limitId and
 * queueId, described by field descriptors grouped in one object descriptor.
 */
@file:JvmName("CreateQueueLimitAssociationOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateQueueLimitAssociationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val LIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitId"))

private val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITID_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
}

internal fun serializeCreateQueueLimitAssociationOperationBody(context: ExecutionContext, input: CreateQueueLimitAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
        // Null members are left out rather than written as null: limitId "L1" with queueId null
        // gives an object holding only limitId, and both null give an empty object.
        input.limitId?.let { obj.field(LIMITID_DESCRIPTOR, it) }
        input.queueId?.let { obj.field(QUEUEID_DESCRIPTOR, it) }
    // The struct is closed with endStruct before toByteArray reads the output.
    obj.endStruct()
    return serializer.toByteArray()
}

/*
 * Writes the JSON body for updating a queue environment. Descriptors for priority, template and
 * templateType are built on each call and grouped into one object descriptor. Only non-null
 * request fields are written between beginStruct and endStruct, and the resulting bytes are
 * returned to the request serializer.
 */
@file:JvmName("UpdateQueueEnvironmentOperationSerializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateQueueEnvironmentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateQueueEnvironmentOperationBody(context: ExecutionContext, input: UpdateQueueEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))

    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))

    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("templateType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIORITY_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
        
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are skipped rather than written as JSON null. For example, priority 5 with only
    // templateType also set gives an object holding just those two keys.
    input.priority?.let { priority ->
        serializer.field(PRIORITY_DESCRIPTOR, priority)
    }
    input.template?.let { template ->
        serializer.field(TEMPLATE_DESCRIPTOR, template)
    }
    // The enum is written through its value property under the Enum descriptor.
    input.templateType?.let { templateType ->
        serializer.field(TEMPLATETYPE_DESCRIPTOR, templateType.value)
    }
    serializer.endStruct()
    return serializer.toByteArray() 
}

/*
 * Writes the body fields of the CreateLimit request as a JSON object and returns its bytes. Each
 * of the four optional fields is written only when it is non-null, so an input where all four are
 * null yields an empty object. farmId and clientToken never appear here because the serializer
 * places them in the path and a header.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateLimitRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLimitOperationBody(context: ExecutionContext, input: CreateLimitRequest): ByteArray {
    val serializer = JsonSerializer()
    val AMOUNTREQUIREMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amountRequirementName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCount"))

    // The descriptor declares every field the object may hold, while the block below decides which
    // of them are actually written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNTREQUIREMENTNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null-checking let calls omit absent fields entirely rather than writing JSON nulls.
        input.amountRequirementName?.let { field(AMOUNTREQUIREMENTNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        // maxCount is written as a JSON number, per its Integer kind; for example, 5 becomes
        // "maxCount":5.
        input.maxCount?.let { field(MAXCOUNT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

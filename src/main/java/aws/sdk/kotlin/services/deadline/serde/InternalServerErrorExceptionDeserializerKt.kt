/*
 * Fills an InternalServerErrorException builder from a JSON error body, reading only the message
 * key.
 */
@file:JvmName("InternalServerErrorExceptionDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller owns the builder and finishes it; this function only sets message and leaves fields
 * such as retryAfterSeconds as they were.
 */
internal fun deserializeInternalServerErrorExceptionError(builder: InternalServerErrorException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Other keys are skipped with skipValue, so a body such as
                // {"message":"x","code":1} sets message to x and nothing else.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

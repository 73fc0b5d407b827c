/*
 * Fills a caller-supplied ValidationException builder from a JSON error payload. A
 * JsonDeserializer walks the top-level object: context becomes a string map, fieldList becomes a
 * list built one element at a time by deserializeValidationExceptionFieldDocument, message is read
 * as a string, and reason is turned into an enum from its string.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ValidationException
import aws.sdk.kotlin.services.deadline.model.ValidationExceptionField
import aws.sdk.kotlin.services.deadline.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns nothing, since results go only into builder and the caller builds it afterwards; keys
 * absent from the payload leave those builder properties untouched.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("context"))
    val FIELDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldList"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("reason"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports and that
    // the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(FIELDLIST_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the payload lists them until findNextFieldIndex yields
        // null; unknown keys are skipped, and a repeated key is assigned again, so its last value
        // wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializer.deserializeMap(CONTEXT_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null entry, as in {"context":{"a":null}}, aborts the whole parse
                        // instead of storing a null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'context'.")
                        val v0 = deserializeString()
                        // Duplicate keys overwrite, so {"k":"1","k":"2"} keeps "2".
                        map0[k0] = v0
                    }
                    map0
                }
                FIELDLIST_DESCRIPTOR.index -> builder.fieldList = deserializer.deserializeList(FIELDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidationExceptionField>()
                    while (hasNextElement()) {
                        // Elements are appended in payload order, and [null] throws instead of
                        // adding an entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'fieldList'.")
                        val el0 = deserializeValidationExceptionFieldDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { ValidationExceptionReason.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

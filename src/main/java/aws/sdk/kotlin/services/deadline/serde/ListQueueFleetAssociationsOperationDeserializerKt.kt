/*
 * Turns a ListQueueFleetAssociations response into a thrown service exception or a filled response
 * builder. throwListQueueFleetAssociationsError parses the restJson1 error code, throws a typed
 * exception for the four codes it recognises and a generic DeadlineException otherwise, each with
 * error metadata attached. deserializeListQueueFleetAssociationsOperationBody reads nextToken and
 * the queueFleetAssociations list from a successful JSON body into the caller's builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListQueueFleetAssociationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListQueueFleetAssociationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the already-read payload into the response and copies the call, so the exception
    // deserializers receive a call carrying that payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error shape can't be parsed, a generic DeadlineException wrapping the cause is
    // thrown with response metadata and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each recognised code builds its typed exception, attaches metadata and throws inside its
    // branch; only unmatched codes leave the when and reach the generic exception below.
    when(errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerErrorException" -> {
            val e = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {}
    }
    // Fallback for every code not listed above: a plain DeadlineException carrying the parsed
    // message and the same metadata.
    val e = DeadlineException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListQueueFleetAssociationsOperationBody(builder: ListQueueFleetAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUEUEFLEETASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queueFleetAssociations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUEUEFLEETASSOCIATIONS_DESCRIPTOR)
    }

    // Keys may come in any order; findNextFieldIndex returns the matching descriptor's index or
    // null at the end of the object, unknown keys are skipped, and a repeated key overwrites the
    // earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUEUEFLEETASSOCIATIONS_DESCRIPTOR.index -> builder.queueFleetAssociations = buildList {
                    deserializer.deserializeList(QUEUEFLEETASSOCIATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element throws instead of being added, so for [{...},
                            // null] parsing fails on the second element and no list is assigned.
                            val el0 = if (nextHasValue()) {
                                 deserializeQueueFleetAssociationSummaryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'queueFleetAssociations'.")

                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

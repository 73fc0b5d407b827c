/*
 * Parses ListQueueLimitAssociations responses for ListQueueLimitAssociationsOperationDeserializer.
 * throwListQueueLimitAssociationsError reads the restJson1 error envelope, picks an exception type
 * by code, attaches metadata and throws. deserializeListQueueLimitAssociationsOperationBody walks
 * the success object, storing nextToken and the queueLimitAssociations array in the builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListQueueLimitAssociationsResponse
import aws.sdk.kotlin.services.deadline.model.QueueLimitAssociationSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListQueueLimitAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response around the payload bytes gives the per-code deserializers a body
    // they can read, since they receive the call and not the bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope cannot be parsed, a generic DeadlineException is thrown with the failure
        // as its cause and no error details in its metadata.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only four codes are matched here. A "ValidationException" code, like any other unmatched
    // code, becomes a plain DeadlineException with the parsed message.
    val ex: DeadlineException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListQueueLimitAssociationsOperationBody(builder: ListQueueLimitAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The two local descriptors map "nextToken" and "queueLimitAssociations" to the indexes
    // returned by findNextFieldIndex.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUEUELIMITASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queueLimitAssociations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUEUELIMITASSOCIATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop reads keys until findNextFieldIndex returns null at the end of the object.
            // Unrecognised keys are skipped rather than rejected.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUEUELIMITASSOCIATIONS_DESCRIPTOR.index -> builder.queueLimitAssociations = deserializer.deserializeList(QUEUELIMITASSOCIATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<QueueLimitAssociationSummary>()
                    while (hasNextElement()) {
                        // Any null element in the array throws DeserializationException. For
                        // example, [null] fails outright instead of producing an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeQueueLimitAssociationSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'queueLimitAssociations'.")

                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both kinds of ListVolumes reply body. throwListVolumesError parses the restJson1 error
 * code and maps it to a typed exception, or to a generic DeadlineException for unknown codes. It
 * sets error metadata on the result and throws it. deserializeListVolumesOperationBody reads the
 * JSON object one key at a time into the caller's builder, setting nextToken and volumes.
 */
@file:JvmName("ListVolumesOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListVolumesResponse
import aws.sdk.kotlin.services.deadline.model.VolumeSummary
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

internal fun throwListVolumesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The consumed payload is re-attached so wrappedCall gives the typed deserializers and the
    // metadata a response that still holds the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a DeadlineException wrapping the parse failure. Its
        // metadata comes from the response alone, since no error details exist.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Matching is exact on the code string. For example, a code not among these five yields
    // DeadlineException(errorDetails.message).
    val baseErrorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> DeadlineException(errorDetails.message)
    }

    // Metadata from both the response and the parsed error details is applied on every branch
    // before throwing.
    setAseErrorMetadata(baseErrorException, wrappedResponse, errorDetails)
    throw baseErrorException
}

internal fun deserializeListVolumesOperationBody(builder: ListVolumesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index is what findNextFieldIndex reports when its JSON key is seen next.
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val volumesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))

    val bodyDescriptor =
        SdkObjectDescriptor.build {
            field(nextTokenDescriptor)
            field(volumesDescriptor)
        }
    deserializer.deserializeStruct(bodyDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()

                volumesDescriptor.index -> builder.volumes =
                    deserializer.deserializeList(volumesDescriptor) {
                        val col0 = mutableListOf<VolumeSummary>()
                        while (hasNextElement()) {
                            // A null entry in volumes fails the whole response with
                            // DeserializationException rather than leaving a gap. For example,
                            // [null] fails at once.
                            val el0 = if (nextHasValue()) {
                                deserializeVolumeSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'volumes'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                // null ends the loop at the close of the object. Any other key's value is skipped,
                // so only nextToken and volumes reach the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads the response to UpdateWorkerSchedule. A success body is parsed by
 * deserializeUpdateWorkerScheduleOperationBody into two maps keyed by session id, an enum for the
 * worker's desired status and an integer interval. A non-success status goes to
 * throwUpdateWorkerScheduleError, which reads the restJson1 error, picks an exception by its code,
 * attaches metadata and throws. A null anywhere inside the maps fails the whole read with
 * DeserializationException rather than being dropped.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssignedSession
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.DesiredWorkerStatus
import aws.sdk.kotlin.services.deadline.model.UpdateWorkerScheduleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns an UpdateWorkerSchedule response into the worker's assigned sessions, the actions to
 * cancel and the interval until its next update, or throws for a non-success status.
 */
internal class UpdateWorkerScheduleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkerScheduleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkerScheduleResponse {
        // The error path returns Nothing, so the body is read only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateWorkerScheduleError(context, call, payload)

        val builder = UpdateWorkerScheduleResponse.Builder()
        // A null payload gives a response with every field left unset.
        if (payload != null) {
            deserializeUpdateWorkerScheduleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a failed UpdateWorkerSchedule response to a typed exception; a worker that may not take
 * work gives ConflictException.
 */
internal fun throwUpdateWorkerScheduleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable restJson1 error becomes a plain DeadlineException, with the
    // failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // The response metadata and the parsed details are attached whichever exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the schedule: assigned sessions keyed by session id, and the session action ids to cancel
 * keyed by session id. A null value in either map is rejected.
 */
internal fun deserializeUpdateWorkerScheduleOperationBody(builder: UpdateWorkerScheduleResponse.Builder, payload: ByteArray) {
    // This one deserializer is shared by the struct walk and by the nested map and list reads
    // below, which all advance the same position in the payload.
    val deserializer = JsonDeserializer(payload)
    val ASSIGNEDSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("assignedSessions"))
    val CANCELSESSIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("cancelSessionActions"))
    val DESIREDWORKERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("desiredWorkerStatus"))
    val UPDATEINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("updateIntervalSeconds"))
    // The field indexes follow this order, and findNextFieldIndex maps each JSON key to one of
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSIGNEDSESSIONS_DESCRIPTOR)
        field(CANCELSESSIONACTIONS_DESCRIPTOR)
        field(DESIREDWORKERSTATUS_DESCRIPTOR)
        field(UPDATEINTERVALSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is built fresh for this key and replaces any earlier map on the builder.
                ASSIGNEDSESSIONS_DESCRIPTOR.index -> builder.assignedSessions = deserializer.deserializeMap(ASSIGNEDSESSIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, AssignedSession>()
                    // Entries are copied in the order they are read, and a repeated key keeps its
                    // last value.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null session value throws instead of being left out of the map.
                        val v0 = if (nextHasValue()) deserializeAssignedSessionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'assignedSessions'.")
                        map0[k0] = v0
                    }
                    map0
                }
                CANCELSESSIONACTIONS_DESCRIPTOR.index -> builder.cancelSessionActions = deserializer.deserializeMap(CANCELSESSIONACTIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            // Each value is a JSON list of action ids, read with the same
                            // descriptor; for example, {"s1": ["a1", "a2"]} gives s1 mapped to
                            // [a1, a2].
                            deserializer.deserializeList(CANCELSESSIONACTIONS_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // A null element, as in {"s1": [null]}, throws, and so does a
                                    // null list for a key; an empty list is kept as empty.
                                    col1.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'cancelSessionActions'."))
                                }
                                col1
                            }
                        } else throw DeserializationException("Invalid server response, missing required field from 'cancelSessionActions'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // The enum arrives as its wire string and is mapped with fromValue.
                DESIREDWORKERSTATUS_DESCRIPTOR.index -> builder.desiredWorkerStatus = DesiredWorkerStatus.fromValue(deserializeString())
                // The interval is read as an Int count of seconds.
                UPDATEINTERVALSECONDS_DESCRIPTOR.index -> builder.updateIntervalSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

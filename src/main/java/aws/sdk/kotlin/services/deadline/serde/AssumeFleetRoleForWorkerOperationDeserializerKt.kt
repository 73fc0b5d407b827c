/*
 * Turns a failed AssumeFleetRoleForWorker HTTP response into a thrown Deadline exception, and
 * reads a successful JSON body into the response builder. On the error path, the error code is
 * parsed from the headers and payload first. A copy of the call, carrying the already-read bytes,
 * then goes to the deserializer for that error. On the success path, the JSON object is walked
 * once and only the credentials field is filled.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AssumeFleetRoleForWorkerResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as returning Nothing because every path ends in a throw: either the parse-failure
 * exception or the mapped service exception.
 */
internal fun throwAssumeFleetRoleForWorkerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries a response rebuilt around payload, so each error deserializer below can
    // read the same bytes again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error document itself cannot be parsed, response metadata is still attached,
        // but the error details are passed as null.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // Example: code "ConflictException" goes to ConflictExceptionDeserializer, while an unlisted
    // code falls to a plain DeadlineException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeAssumeFleetRoleForWorkerOperationBody(builder: AssumeFleetRoleForWorkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentials"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CREDENTIALS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object, and any key not in OBJ_DESCRIPTOR is
            // skipped. So {"credentials":{...},"extra":1} sets credentials and ignores extra.
            when(findNextFieldIndex()) {
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeAwsCredentialsDocument(deserializer)
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

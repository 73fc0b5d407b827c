/*
 * Turns BatchGetSessionAction HTTP responses into results: a failed response becomes a thrown
 * exception, and a successful JSON body fills a response builder. throwBatchGetSessionActionError
 * first reads the restJson1 error code and message, then picks a per-exception deserializer by
 * that code and attaches AWS error metadata before throwing.
 * deserializeBatchGetSessionActionOperationBody streams the JSON object field by field and writes
 * the errors and sessionActions lists into the builder, delegating each element to its document
 * deserializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionError
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionItem
import aws.sdk.kotlin.services.deadline.model.BatchGetSessionActionResponse
import aws.sdk.kotlin.services.deadline.model.DeadlineException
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

internal fun throwBatchGetSessionActionError(context:ExecutionContext, call: HttpCall, body: ByteArray?): Nothing {
    // Attach the body bytes as the response payload and carry them in a copied call, so every
    // exception deserializer below reads the payload from the call it is given.
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic DeadlineException is thrown
    // instead, with the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        val err = DeadlineException("Failed to parse response as 'restJson1' error", ex)
        
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Dispatch on the parsed error code. For example, code "ValidationException" goes to
    // ValidationExceptionDeserializer, while a code not listed here becomes a plain
    // DeadlineException that carries only the server's message.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            
            val err = ThrottlingExceptionDeserializer().deserialize(context,wrappedCall, body)
            // Error details are added after the exception is built, so the code and message reach
            // the metadata whichever deserializer built the exception.
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AccessDeniedException" -> {
            
            val err = AccessDeniedExceptionDeserializer().deserialize(context,wrappedCall, body)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerErrorException" -> {
            
            val err = InternalServerErrorExceptionDeserializer().deserialize(context,wrappedCall, body)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            
            val err = ValidationExceptionDeserializer().deserialize(context,wrappedCall, body)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            
            val err = DeadlineException(message = errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeBatchGetSessionActionOperationBody(builder : BatchGetSessionActionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches JSON keys against these descriptors by serial name and returns
    // the matching descriptor's index.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val SESSIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionActions"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(SESSIONACTIONS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until findNextFieldIndex returns null at the end of the object. A key
        // matching neither descriptor goes to skipValue, so extra fields in the response do not
        // fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    // A fresh list is built each time the key appears, so a repeated "errors" key
                    // replaces the earlier list in the builder.
                    val col0 = mutableListOf<BatchGetSessionActionError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A JSON null inside the array is rejected with an exception and is
                            // never added as an element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            val el0 = deserializeBatchGetSessionActionErrorDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.errors = col0
                }
                SESSIONACTIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchGetSessionActionItem>()
                    deserializer.deserializeList(SESSIONACTIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sessionActions'.")
                            val el0 = deserializeBatchGetSessionActionItemDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.sessionActions = col0
                }
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
}

/*
 * Holds the two helpers ListMonitorsOperationDeserializer calls. One maps a failed response to a
 * thrown exception, and the other reads a successful JSON body into a ListMonitorsResponse
 * builder. The error path parses the error code and message from the headers and payload, then
 * chooses an exception deserializer by code, falling back to a DeadlineException. Every exception
 * it throws gets error metadata attached. The body path walks the top-level JSON object field by
 * field, filling monitors and nextToken.
 */
@file:JvmName("ListMonitorsOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.ListMonitorsResponse
import aws.sdk.kotlin.services.deadline.model.MonitorSummary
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

/**
 * Every branch throws, so the Nothing return type lets callers continue without a return after
 * calling it.
 */
internal fun throwListMonitorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied around a response that carries the payload bytes, and that copy is what
    // the exception deserializers and the metadata receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause, and metadata is
        // attached with null details because none were read.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching is by exact code string. For example, "ThrottlingException" selects
    // ThrottlingExceptionDeserializer, while any code not listed here yields a DeadlineException
    // that carries the parsed message.
    when (errorDetails.code) {
        "ThrottlingException" -> throw aws.sdk.kotlin.services.deadline.serde.ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }

        "AccessDeniedException" -> throw aws.sdk.kotlin.services.deadline.serde.AccessDeniedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }

        "InternalServerErrorException" -> throw aws.sdk.kotlin.services.deadline.serde.InternalServerErrorExceptionDeserializer()
            .deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }

        "ValidationException" -> throw aws.sdk.kotlin.services.deadline.serde.ValidationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }

        else -> throw aws.sdk.kotlin.services.deadline.model.DeadlineException(errorDetails.message).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
    }
}

internal fun deserializeListMonitorsOperationBody(builder: ListMonitorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. findNextFieldIndex reports each field by its index
    // in OBJ_DESCRIPTOR, and the when branches below compare against those indexes.
    val MONITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("monitors"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITORS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. A
        // field that appears twice is assigned again, so its later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MONITORS_DESCRIPTOR.index -> builder.monitors =
                    deserializer.deserializeList(MONITORS_DESCRIPTOR) {
                        val col0 = mutableListOf<MonitorSummary>()
                        while (hasNextElement()) {
                            // A JSON null element in the monitors array aborts the whole parse
                            // rather than being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeMonitorSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'monitors'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

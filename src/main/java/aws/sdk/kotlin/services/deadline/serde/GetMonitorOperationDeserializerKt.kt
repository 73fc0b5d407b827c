/*
 * Handles GetMonitor responses in the restJson1 protocol. One function turns a failed response
 * into a thrown exception, and the other copies a successful JSON body into a GetMonitorResponse
 * builder. The error path reads the error code from the headers and payload, picks a per-code
 * exception deserializer, and attaches response metadata before throwing. The body path reads the
 * top-level object key by key into the builder the caller passes in and skips keys it does not
 * know; building the response is left to that caller. The JvmName annotation sets the JVM class
 * name that holds these top-level functions.
 */
@file:JvmName("GetMonitorOperationDeserializerKt")

package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetMonitorResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This function never returns normally: it throws either the exception that matches the response's
 * error code or a DeadlineException. payload is the body that has already been read, and it may be
 * null.
 */
internal fun throwGetMonitorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are attached to a copy of the response, so the per-code deserializers and the
    // error metadata can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the caller gets a generic DeadlineException that
        // holds the parse failure as its cause. It carries response metadata but no error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code outside these five, including a missing code, falls back to a plain
    // DeadlineException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the fallback,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from a successful JSON body; it does not build or validate the
 * response itself.
 */
internal fun deserializeGetMonitorOperationBody(builder: GetMonitorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its serial kind. The two timestamps are read as ISO
    // 8601 text and the rest as strings.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterApplicationArn"))
    val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceArn"))
    val IDENTITYCENTERREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterRegion"))
    val MONITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SUBDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subdomain"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR)
        field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
        field(IDENTITYCENTERREGION_DESCRIPTOR)
        field(MONITORID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SUBDOMAIN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // Keys are read in whatever order the body has them. Unknown keys are skipped, and a repeated
    // key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR.index -> builder.identityCenterApplicationArn = deserializeString()
                IDENTITYCENTERINSTANCEARN_DESCRIPTOR.index -> builder.identityCenterInstanceArn = deserializeString()
                IDENTITYCENTERREGION_DESCRIPTOR.index -> builder.identityCenterRegion = deserializeString()
                MONITORID_DESCRIPTOR.index -> builder.monitorId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SUBDOMAIN_DESCRIPTOR.index -> builder.subdomain = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // Reaching the end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

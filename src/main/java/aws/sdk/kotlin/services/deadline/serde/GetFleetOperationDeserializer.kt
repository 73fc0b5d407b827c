/*
 * Turns a GetFleet HTTP exchange into either a GetFleetResponse or a thrown exception.
 * GetFleetOperationDeserializer checks the status first. A non-success status goes to
 * throwGetFleetError, which parses the restJson1 error code and picks a matching exception
 * deserializer. A success status fills a response builder from the JSON body through
 * deserializeGetFleetOperationBody. The body parser walks the top-level JSON object field by field
 * and hands nested structures to their own document parsers on the same deserializer.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.AutoScalingStatus
import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.FleetStatus
import aws.sdk.kotlin.services.deadline.model.GetFleetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns, because every path ends in a throw, so the caller can use it as a guard without
 * an else branch.
 */
internal fun throwGetFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes already read, and wrappedCall carries it so
    // each per-code deserializer below reads that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic DeadlineException is thrown with the
    // parse failure as its cause and with no parsed details passed along.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here, including a missing code, fall back to a plain DeadlineException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // The specific exceptions and the fallback exception both go through the same metadata step,
    // which is fed the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from a JSON object, and builder properties for keys absent from the payload are
 * left untouched.
 */
internal fun deserializeGetFleetOperationBody(builder: GetFleetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call, and each pairs a JSON key with the value kind
    // expected for it.
    val AUTOSCALINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoScalingStatus"))
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val FARMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("farmId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val HOSTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostConfiguration"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val MINWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minWorkerCount"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val TARGETWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetWorkerCount"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerCount"))
    // field() gives each descriptor an index in the order it is added, and those indexes are what
    // findNextFieldIndex returns and what the when branches match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGSTATUS_DESCRIPTOR)
        field(CAPABILITIES_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FARMID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(HOSTCONFIGURATION_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(MINWORKERCOUNT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TARGETWORKERCOUNT_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, with {"minWorkerCount": 2, "extra": true} the first pass sets
            // minWorkerCount to 2. The second pass hits else and skips the unknown value, and the
            // third gets null at the closing brace and exits. A repeated key overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                // Enum fields are read as plain strings and converted with fromValue.
                AUTOSCALINGSTATUS_DESCRIPTOR.index -> builder.autoScalingStatus = deserializeString().let { AutoScalingStatus.fromValue(it) }
                // Nested structures are parsed by their own functions on the same deserializer,
                // which continue from the current position in the stream.
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities = deserializeFleetCapabilitiesDocument(deserializer)
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeFleetConfigurationDocument(deserializer)
                // Timestamps are expected as ISO 8601 strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FARMID_DESCRIPTOR.index -> builder.farmId = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                HOSTCONFIGURATION_DESCRIPTOR.index -> builder.hostConfiguration = deserializeHostConfigurationDocument(deserializer)
                MAXWORKERCOUNT_DESCRIPTOR.index -> builder.maxWorkerCount = deserializeInt()
                MINWORKERCOUNT_DESCRIPTOR.index -> builder.minWorkerCount = deserializeInt()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FleetStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TARGETWORKERCOUNT_DESCRIPTOR.index -> builder.targetWorkerCount = deserializeInt()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                WORKERCOUNT_DESCRIPTOR.index -> builder.workerCount = deserializeInt()
                // null means the object has no more fields, and the else branch skips any key not
                // listed, so unrecognized keys are ignored rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Turns a GetFleet response into a response object, or throws for a non-success status.
 */
internal class GetFleetOperationDeserializer : HttpDeserializer.NonStreaming<GetFleetResponse> {
    /**
     * Because throwGetFleetError never returns, everything after the status check runs only for
     * success responses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFleetResponse {
        if (!call.response.status.isSuccess()) throwGetFleetError(context, call, payload)

        val builder = GetFleetResponse.Builder()
        // A null payload yields a response with no fields set, but it still passes through
        // correctErrors and build.
        if (payload != null) {
            deserializeGetFleetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

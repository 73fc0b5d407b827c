/*
 * Turns the HTTP response of the GetLicenseEndpoint call into either a GetLicenseEndpointResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwGetLicenseEndpointError, which never returns. Otherwise the JSON body, if there is one, is
 * read field by field into a builder by deserializeGetLicenseEndpointOperationBody, and then the
 * builder is built. On the error path, the code and message are parsed with the restJson1 error
 * reader, and the code picks the exception deserializer to use.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.DeadlineException
import aws.sdk.kotlin.services.deadline.model.GetLicenseEndpointResponse
import aws.sdk.kotlin.services.deadline.model.LicenseEndpointStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetLicenseEndpointOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseEndpointResponse {
        // throwGetLicenseEndpointError returns Nothing, so the lines after this one run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwGetLicenseEndpointError(context, call, payload)
        val builder = GetLicenseEndpointResponse.Builder()
        // A null payload skips body parsing, and every builder field keeps its initial value.
        if (payload != null) {
            deserializeGetLicenseEndpointOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLicenseEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response and the call, so the specific
    // error deserializers and the metadata step below receive it along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, a generic DeadlineException wrapping the
        // parse failure is thrown instead. Its metadata comes from the response alone, with null
        // error details.
        throw DeadlineException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its specific exception type
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DeadlineException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the generic DeadlineException
    // built for an unrecognised code, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object. The field descriptors are created anew on each call, and
 * each one pairs a JSON key with its kind.
 */
internal fun deserializeGetLicenseEndpointOperationBody(builder: GetLicenseEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsName"))
    val LICENSEENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("licenseEndpointId"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    // Each field is registered in the object descriptor, and findNextFieldIndex below matches JSON
    // keys against these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSNAME_DESCRIPTOR)
        field(LICENSEENDPOINTID_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they appear until findNextFieldIndex returns null at the
        // end of the object. Keys with no descriptor fall to skipValue, so extra fields in the
        // response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DNSNAME_DESCRIPTOR.index -> builder.dnsName = deserializeString()
                LICENSEENDPOINTID_DESCRIPTOR.index -> builder.licenseEndpointId = deserializeString()
                // Elements are collected in order, and any null element aborts parsing. For
                // example, ["a", null] adds "a" and then throws a DeserializationException on the
                // second element.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The enum is read as a plain string and then converted with
                // LicenseEndpointStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { LicenseEndpointStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Follows the same rule as securityGroupIds: a null element throws, and all other
                // elements are kept in order.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds =
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

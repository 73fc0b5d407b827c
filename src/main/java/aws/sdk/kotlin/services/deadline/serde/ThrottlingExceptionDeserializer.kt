/*
 * Builds a ThrottlingException from a throttled HTTP response. The class first reads the retry
 * delay from the Retry-After header. When a body is present, it then passes the same builder to
 * the private JSON reader, which fills context, message, quotaCode and serviceCode. correctErrors
 * and build run last on that one shared builder.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // An absent header leaves retryAfterSeconds null; "Retry-After: 5" gives 5, and a value
        // that is not a plain integer makes toInt throw NumberFormatException.
        builder.retryAfterSeconds = call.response.headers["Retry-After"]?.toInt()
        // With a null payload only the header value is set, and the body reader is never called.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function changes the caller's builder instead of returning a new object, so the body fields
 * join the header value set earlier.
 */
private fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val contextDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("context"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val quotaCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaCode"))
    val serviceCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceCode"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(contextDescriptor)
        field(messageDescriptor)
        field(quotaCodeDescriptor)
        field(serviceCodeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // context is a string-to-string map; a JSON null value under any key throws
                // DeserializationException, and a repeated key keeps its last value.
                contextDescriptor.index -> builder.context =
                    deserializer.deserializeMap(contextDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'context'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                messageDescriptor.index -> builder.message = deserializeString()
                quotaCodeDescriptor.index -> builder.quotaCode = deserializeString()
                serviceCodeDescriptor.index -> builder.serviceCode = deserializeString()
                // null marks the end of the object, and members without a registered descriptor
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

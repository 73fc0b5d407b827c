/*
 * Builds an InternalServerErrorException from an HTTP error response, taking retry timing from the
 * Retry-After header and the message from the body when a body is present.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerErrorExceptionDeserializer: HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()

        call.response.headers["Retry-After"]?.let {
            // The header must hold whole seconds, so "30" gives 30; any other text makes toInt
            // throw NumberFormatException.
            builder.retryAfterSeconds = it.toInt()
        }

        if (payload != null) {
            deserializeInternalServerErrorExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

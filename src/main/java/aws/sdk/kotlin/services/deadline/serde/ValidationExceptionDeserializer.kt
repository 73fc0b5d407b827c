/*
 * Builds a ValidationException from an HTTP response. The body bytes are passed to
 * deserializeValidationExceptionError to fill a builder, and then the exception is built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // A null payload skips body parsing, and the exception is still built from the unfilled
        // builder.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

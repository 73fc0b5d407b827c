/*
 * Builds a ConflictException from an HTTP error response. It fills a fresh builder from the
 * response body when one is present, then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        with(ConflictException.Builder()) {
            // With a null payload the exception is still built, but without any fields from the
            // body.
            if (payload != null) {
                deserializeConflictExceptionError(this, payload)
            }
            return this.correctErrors().build()
        }
    }
}

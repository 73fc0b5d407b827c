// Stand-in for the runtime's AWS protocol error pieces (the real runtime is not used here): the
// details read from an error response, and how they are attached to the thrown exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public open class ErrorDetails(public val code: String?, public val message: String?)

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.protocolResponse = response
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
}

/** The same response with its body replaced by the bytes already read from it. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

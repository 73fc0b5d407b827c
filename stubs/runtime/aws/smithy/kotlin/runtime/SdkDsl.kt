// Stand-in for the runtime's base pieces (the real runtime is not used here): the builder DSL
// marker and the base of every service error, with the metadata that setAseErrorMetadata fills.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public class ErrorMetadata {
        public var errorCode: String? = null
        public var protocolResponse: HttpResponse? = null
    }

    public val sdkErrorMetadata: ErrorMetadata = ErrorMetadata()
}

// Stand-in for the runtime's HTTP types (the real runtime is not used here): methods, status,
// headers, bodies and the request/response pair of one call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers; names match without regard to case. */
public class Headers(entries: Map<String, List<String>>) {
    private val values = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

// Stand-in for the runtime's HTTP request builder (the real runtime is not used here): method,
// URL path segments and query parameters, kept encoded, headers and body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()
public fun HttpRequestBuilder.headers(block: HeadersBuilder.() -> Unit): Unit = headers.block()

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    public operator fun invoke(block: UrlBuilder.() -> Unit): Unit = block()

    /** The encoded path and query, e.g. "/2023-10-12/farms?maxResults=5". */
    public val encodedPathAndQuery: String
        get() = path.encoded + (if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded.joinToString("&") { "${it.first}=${it.second}" })
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    public var encoded: String
        get() = "/" + segments.joinToString("/")
        set(value) {
            segments.clear()
            // Empty segments are dropped here, so setting "/a/b/" reads back as "/a/b" with no
            // trailing slash, while the runtime's URL path builder keeps a trailing slash.
            segments.addAll(value.removePrefix("/").split("/").filter { it.isNotEmpty() })
        }

    public fun encodedSegments(block: MutableList<String>.() -> Unit): Unit = segments.block()
}

public class ParametersBuilder {
    public val encoded: MutableList<Pair<String, String>> = mutableListOf()

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(key: String, value: String) {
            encoded.add(encoding.encode(key) to encoding.encode(value))
        }
    }

    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit): Unit = DecodedParameters(encoding).block()
}

public class HeadersBuilder {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public operator fun invoke(block: HeadersBuilder.() -> Unit): Unit = block()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }

    public fun setMissing(name: String, value: String) {
        if (entries.none { it.first.equals(name, ignoreCase = true) }) append(name, value)
    }
}

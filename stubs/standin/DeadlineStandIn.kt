// Stand-in for the render-farm service (the service itself schedules work on other machines and is
// not rebuilt here): a plain in-memory HTTP server on 127.0.0.1 that answers the paths the
// client's serializers build from the records it stores. No auth, no scheduling.
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

public class DeadlineStandIn : Closeable {
    public class Request(
        public val method: String,
        public val path: List<String>,
        public val query: Map<String, String>,
        public val body: Map<String, Any?>,
        /** Every value of each query key, for keys that repeat. */
        public val queryValues: Map<String, List<String>> = emptyMap(),
    )

    public class Answer(public val status: Int, public val body: Any?, public val errorType: String? = null)

    private class Route(val method: String, val pattern: List<String>, val handler: (Request) -> Answer)

    private val json = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableListOf<Route>()

    /** Every record, keyed by its path below the API version, e.g. "farms/farm-1/queues/queue-1". */
    public val records: MutableMap<String, MutableMap<String, Any?>> = linkedMapOf()

    public val endpointUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        // Answers beyond the plain store, one install call per resource family.
        installFarmRoutes()
        installSessionRoutes()
        installLimitRoutes()
        installJobRoutes()
        installStepRoutes()
        installQueueRoutes()
        installFleetRoutes()
    }

    public fun start(): DeadlineStandIn = apply { server.start() }

    override fun close(): Unit = server.stop(0)

    /** Stores a record that no operation creates, e.g. seed("farms/f1/queues/q1/environments/e1", ...). */
    public fun seed(path: String, record: Map<String, Any?>): Unit = synchronized(records) {
        records[path] = record.toMutableMap()
    }

    /** Answers [method] on paths matching [pattern] ("*" matches one segment) before the plain store does. */
    public fun route(method: String, pattern: String, handler: (Request) -> Answer) {
        routes.add(Route(method, pattern.split("/"), handler))
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
        val queryValues = (exchange.requestURI.rawQuery?.split("&") ?: emptyList()).map {
            URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }.groupBy({ it.first }, { it.second })
        val query = queryValues.mapValues { it.value.last() }
        val bytes = exchange.requestBody.readBytes()
        val result = try {
            @Suppress("UNCHECKED_CAST")
            val body = if (bytes.isEmpty()) emptyMap() else json.readValue(bytes, Map::class.java) as Map<String, Any?>
            val request = Request(exchange.requestMethod, path, query, body, queryValues)
            synchronized(records) {
                routes.firstOrNull { it.method == request.method && matches(it.pattern, path) }?.handler?.invoke(request) ?: store(request)
            }
        } catch (ex: com.fasterxml.jackson.core.JacksonException) {
            error(400, "ValidationException", mapOf("message" to "Cannot read the request body: ${ex.originalMessage}", "reason" to "CANNOT_PARSE"))
        } catch (ex: ClassCastException) {
            error(400, "ValidationException", mapOf("message" to "The request body is not a JSON object", "reason" to "CANNOT_PARSE"))
        }
        result.errorType?.let { exchange.responseHeaders.add("X-Amzn-Errortype", it) }
        val out = json.writeValueAsBytes(result.body ?: emptyMap<String, Any?>())
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(result.status, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun matches(pattern: List<String>, path: List<String>) =
        pattern.size == path.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == path[it] }

    // The plain REST store: an odd number of segments names a collection, an even number a record.
    private fun store(request: Request): Answer {
        val path = request.path
        val key = path.joinToString("/")
        val isRecord = path.size % 2 == 0
        return when {
            path.isEmpty() -> notFound(key)
            request.method == "POST" && !isRecord -> {
                val id = idPrefix(path.last()) + "-" + UUID.randomUUID().toString().replace("-", "")
                val record = request.body.toMutableMap()
                record.putAll(ids(path + id))
                records["$key/$id"] = record
                Answer(200, mapOf(idField(path.last()) to id))
            }
            request.method == "GET" && !isRecord -> list(request, children(key))
            request.method == "GET" -> records[key]?.let { Answer(200, it) } ?: notFound(key)
            request.method == "PATCH" || request.method == "PUT" -> {
                val record = records[key] ?: return notFound(key)
                record.putAll(request.body)
                Answer(200, emptyMap<String, Any?>())
            }
            request.method == "DELETE" -> {
                records.remove(key) ?: return notFound(key)
                records.keys.removeIf { it.startsWith("$key/") }
                Answer(200, emptyMap<String, Any?>())
            }
            else -> notFound(key)
        }
    }

    /** The records directly under a collection path, in the order they were stored. */
    public fun children(collection: String): List<Map<String, Any?>> {
        val depth = collection.count { it == '/' } + 1
        return records.filterKeys { it.startsWith("$collection/") && it.count { c -> c == '/' } == depth }.values.toList()
    }

    /** One page of [items] under the collection's JSON name, paged by maxResults and nextToken. */
    public fun list(request: Request, items: List<Any?>, name: String = camel(request.path.last())): Answer {
        val start = request.query["nextToken"]?.toIntOrNull() ?: 0
        val size = request.query["maxResults"]?.toIntOrNull() ?: 100
        val page = mutableMapOf<String, Any?>(name to items.drop(start).take(size))
        if (start + size < items.size) page["nextToken"] = (start + size).toString()
        return Answer(200, page)
    }

    public fun notFound(key: String): Answer = error(
        404, "ResourceNotFoundException",
        mapOf("message" to "Resource not found: $key", "resourceId" to key.substringAfterLast("/"), "resourceType" to key.split("/").let { it[(it.size - 2).coerceAtLeast(0)] }),
    )

    public fun error(status: Int, type: String, body: Map<String, Any?>): Answer = Answer(status, body, type)

    /** The id fields that a path names, e.g. farms/f1/queues/q1 gives farmId=f1 and queueId=q1. */
    public fun ids(path: List<String>): Map<String, String> =
        (1 until path.size step 2).associate { idField(path[it - 1]) to path[it] }

    private fun idPrefix(collection: String) = collection.removeSuffix("s")

    public fun idField(collection: String): String = camel(collection.removeSuffix("s")) + "Id"

    public fun camel(name: String): String =
        name.split("-").mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")
}

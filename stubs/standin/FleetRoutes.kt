// Part of the service's stand-in: fleet listing filters, fleet-role credentials, worker batch gets,
// worker schedules and the worker search.
package standin

import java.security.SecureRandom
import java.time.Instant

private val random = SecureRandom()

private fun randomText(alphabet: String, length: Int) = String(CharArray(length) { alphabet[random.nextInt(alphabet.length)] })

private const val UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
private const val MIXED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

/** Whether [record] passes a search filter group: its filters joined by AND or OR. */
@Suppress("UNCHECKED_CAST")
private fun passes(record: Map<String, Any?>, group: Map<String, Any?>): Boolean {
    val results = (group["filters"] as List<Map<String, Any?>>).map { filter ->
        val nested = filter["groupFilter"] as Map<String, Any?>?
        if (nested != null) return@map passes(record, nested)
        val dateTime = filter["dateTimeFilter"] as Map<String, Any?>
        // Filter names are upper snake case (CREATED_AT) and name the record's camel-cased field.
        val field = (dateTime["name"] as String).lowercase().split("_").mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")
        val value = record[field] as String? ?: return@map false
        val order = Instant.parse(value).compareTo(Instant.parse(dateTime["dateTime"] as String))
        when (dateTime["operator"]) {
            "EQUAL" -> order == 0
            "NOT_EQUAL" -> order != 0
            "GREATER_THAN_EQUAL_TO" -> order >= 0
            "GREATER_THAN" -> order > 0
            "LESS_THAN_EQUAL_TO" -> order <= 0
            else -> order < 0
        }
    }
    return if (group["operator"] == "OR") results.any { it } else results.all { it }
}

internal fun DeadlineStandIn.installFleetRoutes() {
    // ListFleets filters on status and display name where the query gives them.
    route("GET", "farms/*/fleets") { request ->
        val fleets = children(request.path.joinToString("/")).filter { fleet ->
            listOf("status", "displayName").all { name -> request.query[name]?.let { it == fleet[name] } ?: true }
        }
        list(request, fleets)
    }

    // A worker's fleet role answers fresh credentials on each call, valid for an hour.
    route("GET", "farms/*/fleets/*/workers/*/fleet-roles") { request ->
        val worker = request.path.dropLast(1).joinToString("/")
        if (worker !in records) return@route notFound(worker)
        // Random text that signs nothing, whereas the service hands out working temporary
        // credentials for the fleet role.
        DeadlineStandIn.Answer(200, mapOf("credentials" to mapOf(
            "accessKeyId" to "ASIA" + randomText(UPPER, 16),
            "secretAccessKey" to randomText(MIXED, 40),
            "sessionToken" to randomText(MIXED, 120),
            "expiration" to Instant.now().plusSeconds(3600).toString(),
        )))
    }

    // Each identifier gives its worker, or an error entry when the worker is not stored.
    route("POST", "batch-get-worker") { request ->
        @Suppress("UNCHECKED_CAST")
        val identifiers = request.body["identifiers"] as List<Map<String, Any?>>?
            ?: return@route error(400, "ValidationException", mapOf("message" to "identifiers is required", "reason" to "FIELD_VALIDATION_FAILED"))
        val workers = mutableListOf<Map<String, Any?>>()
        val errors = mutableListOf<Map<String, Any?>>()
        for (id in identifiers) {
            val key = "farms/${id["farmId"]}/fleets/${id["fleetId"]}/workers/${id["workerId"]}"
            records[key]?.let { workers.add(it) } ?: errors.add(id + mapOf("code" to "ResourceNotFoundException", "message" to "Resource not found: $key"))
        }
        DeadlineStandIn.Answer(200, mapOf("workers" to workers, "errors" to errors))
    }

    // The schedule record below a worker (seeded, or empty) takes the updated session actions and
    // is the answer.
    route("PATCH", "farms/*/fleets/*/workers/*/schedule") { request ->
        val key = request.path.joinToString("/")
        val worker = key.substringBeforeLast("/")
        if (worker !in records) return@route notFound(worker)
        val schedule = records.getOrPut(key) {
            mutableMapOf("assignedSessions" to emptyMap<String, Any?>(), "cancelSessionActions" to emptyMap<String, Any?>(), "updateIntervalSeconds" to 15)
        }
        @Suppress("UNCHECKED_CAST")
        val updated = (schedule["updatedSessionActions"] as Map<String, Any?>? ?: emptyMap()) + (request.body["updatedSessionActions"] as Map<String, Any?>? ?: emptyMap())
        schedule["updatedSessionActions"] = updated
        DeadlineStandIn.Answer(200, schedule)
    }

    // Searches the workers of the named fleets, filtered, then paged by itemOffset and pageSize.
    route("POST", "farms/*/search/workers") { request ->
        @Suppress("UNCHECKED_CAST")
        val fleetIds = request.body["fleetIds"] as List<String>?
        if (fleetIds.isNullOrEmpty()) {
            return@route error(400, "ValidationException", mapOf("message" to "fleetIds must name at least one fleet", "reason" to "FIELD_VALIDATION_FAILED"))
        }
        @Suppress("UNCHECKED_CAST")
        val filter = request.body["filterExpressions"] as Map<String, Any?>?
        val found = fleetIds.flatMap { children("farms/${request.path[1]}/fleets/$it/workers") }.filter { filter == null || passes(it, filter) }
        val offset = request.body["itemOffset"] as Int? ?: 0
        val size = request.body["pageSize"] as Int? ?: 100
        val page = mutableMapOf<String, Any?>("workers" to found.drop(offset).take(size), "totalResults" to found.size)
        if (offset + size < found.size) page["nextItemOffset"] = offset + size
        DeadlineStandIn.Answer(200, page)
    }
}

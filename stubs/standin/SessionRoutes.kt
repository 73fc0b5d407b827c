// Part of the service's stand-in: sessions, session actions and session statistics.
package standin

import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * Registers the session answers: session actions narrowed by sessionId and by the taskId of a
 * taskRun definition, batch gets that look each identifier up by its farm, queue and job path, and
 * statistics aggregations, where the POST stores the request body under a new id and each GET
 * computes from the stored sessions. Every GET reports COMPLETED, and each runtime is clipped to
 * the window, with an unended session running to the window's end, so a session from 10:00 to
 * 12:00 in a window of 11:00 to 13:00 counts 3600 seconds.
 */
internal fun DeadlineStandIn.installSessionRoutes() {
    // Session actions can be narrowed to one session and to one task.
    route("GET", "farms/*/queues/*/jobs/*/session-actions") { request ->
        val actions = children(request.path.joinToString("/")).filter { action ->
            val taskId = ((action["definition"] as? Map<*, *>)?.get("taskRun") as? Map<*, *>)?.get("taskId")
            request.query["sessionId"].let { it == null || it == action["sessionId"] } &&
                request.query["taskId"].let { it == null || it == taskId }
        }
        list(request, actions)
    }
    route("POST", "batch-get-session") { batchGet(it, "sessions", "sessionId") }
    route("POST", "batch-get-session-action") { batchGet(it, "session-actions", "sessionActionId") }

    route("POST", "farms/*/sessions-statistics-aggregation") { request ->
        val missing = listOf("resourceIds", "startTime", "endTime").filter { request.body[it] == null }
        if (missing.isNotEmpty()) return@route validation("Missing required fields: ${missing.joinToString()}")
        val id = "aggregation-" + UUID.randomUUID().toString().replace("-", "")
        records["${request.path.joinToString("/")}/$id"] = request.body.toMutableMap()
        DeadlineStandIn.Answer(200, mapOf("aggregationId" to id))
    }
    route("GET", "farms/*/sessions-statistics-aggregation") { request ->
        val key = "${request.path.joinToString("/")}/${request.query["aggregationId"]}"
        val aggregation = records[key] ?: return@route notFound(key)
        val statistics = aggregate(request.path[1], aggregation)
        val page = list(request, statistics, "statistics")
        @Suppress("UNCHECKED_CAST")
        DeadlineStandIn.Answer(200, (page.body as Map<String, Any?>) + ("status" to "COMPLETED"))
    }
}

private fun DeadlineStandIn.validation(message: String) =
    error(400, "ValidationException", mapOf("message" to message, "reason" to "OTHER"))

// Looks up each identifier on its own: the ones stored come back with their ids, the others as errors.
private fun DeadlineStandIn.batchGet(request: DeadlineStandIn.Request, collection: String, idName: String): DeadlineStandIn.Answer {
    val identifiers = request.body["identifiers"] as? List<*> ?: return validation("Missing required field: identifiers")
    val found = mutableListOf<Map<String, Any?>>()
    val errors = mutableListOf<Map<String, Any?>>()
    for (identifier in identifiers.map { it as? Map<*, *> ?: emptyMap<String, Any?>() }) {
        val path = listOf("farms", identifier["farmId"], "queues", identifier["queueId"], "jobs", identifier["jobId"], collection, identifier[idName]).map { "$it" }
        val key = path.joinToString("/")
        val record = records[key]
        if (record != null) {
            found.add(record + ids(path))
        } else {
            errors.add(ids(path) + mapOf("code" to "ResourceNotFoundException", "message" to "Resource not found: $key"))
        }
    }
    return DeadlineStandIn.Answer(200, mapOf(camel(collection) to found, "errors" to errors))
}

// Counts the farm's sessions of the chosen queues or fleets that ran within the window, one entry per
// group of the groupBy values, with their runtime inside the window. The stand-in knows no prices, so
// it answers no cost.
private fun DeadlineStandIn.aggregate(farmId: String, aggregation: Map<String, Any?>): List<Map<String, Any?>> {
    val resources = aggregation["resourceIds"] as? Map<*, *> ?: emptyMap<String, Any?>()
    val start = Instant.parse(aggregation["startTime"].toString())
    val end = Instant.parse(aggregation["endTime"].toString())
    val groupBy = (aggregation["groupBy"] as? List<*>).orEmpty()
    val wanted = (aggregation["statistics"] as? List<*>).orEmpty().map { it.toString().lowercase() }
    val groups = linkedMapOf<Map<String, Any?>, MutableList<Double>>()
    for ((key, session) in records) {
        val path = key.split("/")
        if (path.size != 8 || path[0] != "farms" || path[1] != farmId || path[6] != "sessions") continue
        val queueIds = resources["queueIds"] as? List<*>
        val fleetIds = resources["fleetIds"] as? List<*>
        if (!(queueIds?.contains(path[3]) ?: false) && !(fleetIds?.contains(session["fleetId"]) ?: false)) continue
        val startedAt = (session["startedAt"] as? String)?.let(Instant::parse) ?: continue
        val endedAt = (session["endedAt"] as? String)?.let(Instant::parse) ?: end
        if (!startedAt.isBefore(end) || !endedAt.isAfter(start)) continue
        val job = records[path.take(6).joinToString("/")].orEmpty()
        val group = linkedMapOf<String, Any?>()
        for (field in groupBy) when (field) {
            "QUEUE_ID" -> group["queueId"] = path[3]
            "FLEET_ID" -> group["fleetId"] = session["fleetId"]
            "JOB_ID" -> group.putAll(mapOf("jobId" to path[5], "jobName" to job["name"]))
            "USER_ID" -> group["userId"] = job["createdBy"]
            "USAGE_TYPE" -> group["usageType"] = "COMPUTE"
            "INSTANCE_TYPE" -> group["instanceType"] = (session["hostProperties"] as? Map<*, *>)?.get("ec2InstanceType")
        }
        val runtime = Duration.between(maxOf(startedAt, start), minOf(endedAt, end)).seconds.toDouble()
        groups.getOrPut(group.filterValues { it != null }) { mutableListOf() }.add(runtime)
    }
    return groups.map { (group, runtimes) ->
        val stats = mapOf("sum" to runtimes.sum(), "min" to runtimes.min(), "max" to runtimes.max(), "avg" to runtimes.average())
        group + mapOf(
            "count" to runtimes.size,
            "runtimeInSeconds" to stats.filterKeys { it in wanted },
            "aggregationStartTime" to start.toString(),
            "aggregationEndTime" to end.toString(),
        )
    }
}

// Part of the service's stand-in: batch gets and updates of jobs, job searches and job entities.
package standin

internal fun DeadlineStandIn.installJobRoutes() {
    // Each identifier names a job by farm, queue and job id; the ones not stored come back as errors.
    route("POST", "batch-get-job") { request ->
        val jobs = mutableListOf<Map<String, Any?>>()
        val errors = mutableListOf<Map<String, Any?>>()
        for (id in objects(request.body["identifiers"])) {
            records[jobKey(id)]?.let { jobs.add(it) } ?: errors.add(jobError(id))
        }
        DeadlineStandIn.Answer(200, mapOf("jobs" to jobs, "errors" to errors))
    }
    // Each item's changes are merged into its job; the ids themselves are not changed.
    route("PATCH", "batch-update-job") { request ->
        val errors = mutableListOf<Map<String, Any?>>()
        for (item in objects(request.body["jobs"])) {
            records[jobKey(item)]?.putAll(item - listOf("farmId", "queueId", "jobId")) ?: errors.add(jobError(item))
        }
        DeadlineStandIn.Answer(200, mapOf("errors" to errors))
    }
    // The stored jobs of the queues named, in queue order, paged by item offset and page size.
    // Filters and sort expressions are not applied.
    route("POST", "farms/*/search/jobs") { request ->
        val farmId = request.path[1]
        val jobs = (request.body["queueIds"] as? List<*> ?: emptyList<Any?>()).flatMap { children("farms/$farmId/queues/$it/jobs") }
        val offset = (request.body["itemOffset"] as? Number)?.toInt() ?: 0
        val size = (request.body["pageSize"] as? Number)?.toInt() ?: 100
        val page = mutableMapOf<String, Any?>("jobs" to jobs.drop(offset).take(size), "totalResults" to jobs.size)
        if (offset + size < jobs.size) page["nextItemOffset"] = offset + size
        DeadlineStandIn.Answer(200, page)
    }
    // A worker reads the details of jobs in its farm: the job record itself, its attachments, and
    // the step and environment records stored under the job.
    route("POST", "farms/*/fleets/*/workers/*/batchGetJobEntity") { request ->
        val farmId = request.path[1]
        val entities = mutableListOf<Map<String, Any?>>()
        val errors = mutableListOf<Map<String, Any?>>()
        for (identifier in objects(request.body["identifiers"])) {
            val (kind, id) = identifier.entries.firstOrNull() ?: continue
            val names = (id as? Map<*, *>)?.mapKeys { it.key.toString() } ?: continue
            val job = records.keys.firstOrNull { it.startsWith("farms/$farmId/queues/") && it.endsWith("/jobs/${names["jobId"]}") && it.count { c -> c == '/' } == 5 }
            val key = when (kind) {
                "stepDetails" -> job?.let { "$it/steps/${names["stepId"]}" }
                "environmentDetails" -> job?.let { "$it/environments/${names["environmentId"]}" }
                else -> job
            }
            val record = key?.let { records[it] }
            val entity = when {
                record == null -> null
                kind == "jobAttachmentDetails" -> record["attachments"]?.let { mapOf("jobId" to names["jobId"], "attachments" to it) }
                else -> ids(key.split("/")) + record
            }
            if (entity != null) {
                entities.add(mapOf(kind to entity))
            } else {
                errors.add(mapOf(kind to names + mapOf("code" to "ResourceNotFoundException", "message" to "Resource not found: ${key ?: names["jobId"]}")))
            }
        }
        DeadlineStandIn.Answer(200, mapOf("entities" to entities, "errors" to errors))
    }
}

@Suppress("UNCHECKED_CAST")
private fun objects(value: Any?): List<Map<String, Any?>> = (value as? List<*> ?: emptyList<Any?>()).filterIsInstance<Map<String, Any?>>()

private fun jobKey(id: Map<String, Any?>) = "farms/${id["farmId"]}/queues/${id["queueId"]}/jobs/${id["jobId"]}"

private fun jobError(id: Map<String, Any?>) = mapOf(
    "farmId" to id["farmId"], "queueId" to id["queueId"], "jobId" to id["jobId"],
    "code" to "ResourceNotFoundException", "message" to "Resource not found: ${jobKey(id)}",
)

// Part of the service's stand-in: batch gets and updates of steps and tasks, and their searches.
package standin

private val stepIdFields = listOf("farmId", "queueId", "jobId", "stepId")
private val taskIdFields = stepIdFields + "taskId"

internal fun DeadlineStandIn.installStepRoutes() {
    route("POST", "batch-get-step") { request -> batchGet(request, stepIdFields, "steps") }
    route("POST", "batch-get-task") { request -> batchGet(request, taskIdFields, "tasks") }
    route("PATCH", "batch-update-task") { request ->
        val errors = mutableListOf<Map<String, Any?>>()
        for (item in items(request.body["items"])) {
            val record = records[key(item, taskIdFields)]
            if (record == null) errors.add(missing(item, taskIdFields)) else record["targetRunStatus"] = item["targetRunStatus"]
        }
        DeadlineStandIn.Answer(200, mapOf("errors" to errors))
    }
    route("POST", "farms/*/search/steps") { request -> search(request, "steps") }
    route("POST", "farms/*/search/tasks") { request -> search(request, "tasks") }
}

@Suppress("UNCHECKED_CAST")
private fun items(value: Any?): List<Map<String, Any?>> = (value as? List<Map<String, Any?>>) ?: emptyList()

// farms/{farmId}/queues/{queueId}/jobs/{jobId}/steps/{stepId}[/tasks/{taskId}]
private fun key(identifier: Map<String, Any?>, fields: List<String>): String =
    fields.joinToString("/") { field -> "${field.removeSuffix("Id")}s/${identifier[field]}" }

private fun missing(identifier: Map<String, Any?>, fields: List<String>): Map<String, Any?> =
    fields.associateWith { identifier[it] } + mapOf("code" to "ResourceNotFoundException", "message" to "Resource not found: ${key(identifier, fields)}")

private fun DeadlineStandIn.withIds(key: String): Map<String, Any?> = records.getValue(key) + ids(key.split("/"))

private fun DeadlineStandIn.batchGet(request: DeadlineStandIn.Request, fields: List<String>, name: String): DeadlineStandIn.Answer {
    if (request.body["identifiers"] == null) {
        return error(400, "ValidationException", mapOf("message" to "identifiers is required", "reason" to "FIELD_VALIDATION_FAILED"))
    }
    val found = mutableListOf<Map<String, Any?>>()
    val errors = mutableListOf<Map<String, Any?>>()
    for (identifier in items(request.body["identifiers"])) {
        val key = key(identifier, fields)
        if (key in records) found.add(withIds(key)) else errors.add(missing(identifier, fields))
    }
    return DeadlineStandIn.Answer(200, mapOf(name to found, "errors" to errors))
}

// The records of the named queues (and job, when one is named), paged by itemOffset and pageSize.
private fun DeadlineStandIn.search(request: DeadlineStandIn.Request, name: String): DeadlineStandIn.Answer {
    val queueIds = request.body["queueIds"] as? List<*>
        ?: return error(400, "ValidationException", mapOf("message" to "queueIds is required", "reason" to "FIELD_VALIDATION_FAILED"))
    val jobId = request.body["jobId"]
    val depth = if (name == "steps") 8 else 10
    // Only the farm in the path, the queueIds and an optional jobId narrow the results in this
    // stub, and any filterExpressions or sortExpressions in the body are ignored, unlike AWS
    // Deadline Cloud's SearchSteps and SearchTasks, which filter and sort by them; matches keep
    // the order of the records' keys.
    val matching = records.keys.map { it.split("/") }.filter { path ->
        path.size == depth && path[0] == "farms" && path[1] == request.path[1] && path[2] == "queues" && path[3] in queueIds &&
            path[4] == "jobs" && (jobId == null || path[5] == jobId) && path[depth - 2] == name
    }.map { withIds(it.joinToString("/")) }
    val offset = (request.body["itemOffset"] as? Int) ?: 0
    val size = (request.body["pageSize"] as? Int) ?: 100
    val page = mutableMapOf<String, Any?>(name to matching.drop(offset).take(size), "totalResults" to matching.size)
    if (offset + size < matching.size) page["nextItemOffset"] = offset + size
    return DeadlineStandIn.Answer(200, page)
}

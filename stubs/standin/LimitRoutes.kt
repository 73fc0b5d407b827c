// Part of the service's stand-in: queue-limit and queue-fleet associations, each stored under the two ids it joins.
package standin

internal fun DeadlineStandIn.installLimitRoutes() {
    // Creating an association names both ids in the body; the record goes under .../{queueId}/{limitId}.
    route("PUT", "farms/*/queue-limit-associations") { request ->
        val queueId = request.body["queueId"] as? String
        val limitId = request.body["limitId"] as? String
        if (queueId == null || limitId == null) {
            return@route error(400, "ValidationException", mapOf("message" to "queueId and limitId are required", "reason" to "FIELD_VALIDATION_FAILED"))
        }
        val record = request.body.toMutableMap()
        record.putAll(ids(request.path.take(2)))
        record["status"] = "ACTIVE"
        records[(request.path + queueId + limitId).joinToString("/")] = record
        DeadlineStandIn.Answer(200, emptyMap<String, Any?>())
    }
    // Lists hold the records two levels down, narrowed by the ids the query names.
    for ((collection, otherId) in listOf("queue-limit-associations" to "limitId", "queue-fleet-associations" to "fleetId")) {
        route("GET", "farms/*/$collection") { request ->
            val prefix = request.path.joinToString("/") + "/"
            val items = records.filterKeys { it.startsWith(prefix) }.values.filter { record ->
                listOf("queueId", otherId).all { id -> request.query[id]?.let { it == record[id] } ?: true }
            }
            list(request, items)
        }
    }
}

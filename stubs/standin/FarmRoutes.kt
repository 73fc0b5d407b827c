// Part of the service's stand-in: the farm and budget list filters, monitor creation and the tags kept per resource ARN.
package standin

import java.util.UUID

internal fun DeadlineStandIn.installFarmRoutes() {
    // principalId keeps the farms that have that principal as a member.
    route("GET", "farms") { request ->
        val principalId = request.query["principalId"]
        list(request, children("farms").filter { principalId == null || records.containsKey("farms/${it["farmId"]}/members/$principalId") })
    }
    // status keeps the budgets stored with that status.
    route("GET", "farms/*/budgets") { request ->
        val status = request.query["status"]
        list(request, children(request.path.joinToString("/")).filter { status == null || it["status"] == status })
    }
    // A new monitor also gets the identity application the service makes for it.
    route("POST", "monitors") { request ->
        val id = "monitor-" + UUID.randomUUID().toString().replace("-", "")
        val record = request.body.toMutableMap()
        record["monitorId"] = id
        // A made-up ARN that names nothing, whereas the service creates a real identity
        // application for the monitor.
        record["identityCenterApplicationArn"] = "arn:identity:application/app-$id"
        records["monitors/$id"] = record
        DeadlineStandIn.Answer(200, mapOf("monitorId" to id, "identityCenterApplicationArn" to record["identityCenterApplicationArn"]))
    }
    // Tags live in the record "tags/<resourceArn>" as {"tags": {...}}.
    route("POST", "tags/*") { request ->
        val tags = request.body["tags"] as? Map<*, *>
            ?: return@route error(400, "ValidationException", mapOf("message" to "tags must be given", "reason" to "FIELD_VALIDATION_FAILED"))
        val record = records.getOrPut("tags/${request.path[1]}") { mutableMapOf("tags" to mutableMapOf<Any?, Any?>()) }
        @Suppress("UNCHECKED_CAST")
        (record["tags"] as MutableMap<Any?, Any?>).putAll(tags)
        DeadlineStandIn.Answer(200, emptyMap<String, Any?>())
    }
    route("DELETE", "tags/*") { request ->
        val record = records["tags/${request.path[1]}"] ?: return@route notFound(request.path.joinToString("/"))
        (record["tags"] as MutableMap<*, *>).keys.removeAll(request.queryValues["tagKeys"].orEmpty().toSet())
        DeadlineStandIn.Answer(200, emptyMap<String, Any?>())
    }
}

// Part of the service's stand-in: the queue answers beyond the plain store.
package standin

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Registers the queue answers that come ahead of the plain store: list filters by status and by a
 * member record with the principal, and PATCH merges that apply the body's ...ToAdd and
 * ...ToRemove lists to the named list fields. It also gives one-hour random credentials for the
 * read and queue roles of a stored queue, and storage-profile reads limited to the queue's
 * allowedStorageProfileIds, where a queue without that list sees none.
 */
internal fun DeadlineStandIn.installQueueRoutes() {
    // The list filters: a status the queue holds, a principal among the queue's members.
    route("GET", "farms/*/queues") { request ->
        val key = request.path.joinToString("/")
        val queues = children(key).filter { queue ->
            (request.query["status"]?.let { it == queue["status"] } ?: true) &&
                (request.query["principalId"]?.let { id -> children("$key/${queue["queueId"]}/members").any { it["principalId"] == id } } ?: true)
        }
        list(request, queues)
    }
    // An update merges the plain members and applies the additions to and removals from the lists.
    route("PATCH", "farms/*/queues/*") { request ->
        val key = request.path.joinToString("/")
        val queue = records[key] ?: return@route notFound(key)
        merge(queue, request.body, "allowedStorageProfileIds", "requiredFileSystemLocationNames")
        DeadlineStandIn.Answer(200, emptyMap<String, Any?>())
    }
    route("PATCH", "farms/*/storage-profiles/*") { request ->
        val key = request.path.joinToString("/")
        val profile = records[key] ?: return@route notFound(key)
        merge(profile, request.body, "fileSystemLocations")
        DeadlineStandIn.Answer(200, emptyMap<String, Any?>())
    }
    // The role answers: fresh temporary credentials for each call on a queue that exists.
    for (roles in listOf("read-roles", "queue-roles")) {
        route("GET", "farms/*/queues/*/$roles") { request ->
            val key = request.path.dropLast(1).joinToString("/")
            if (records[key] == null) return@route notFound(key)
            DeadlineStandIn.Answer(200, mapOf("credentials" to credentials()))
        }
    }
    // A queue sees the farm's storage profiles that it allows.
    route("GET", "farms/*/queues/*/storage-profiles") { request ->
        val allowed = allowedProfiles(request.path) ?: return@route notFound(request.path.dropLast(1).joinToString("/"))
        list(request, children("farms/${request.path[1]}/storage-profiles").filter { it["storageProfileId"] in allowed })
    }
    route("GET", "farms/*/queues/*/storage-profiles/*") { request ->
        val key = request.path.joinToString("/")
        val profile = records["farms/${request.path[1]}/storage-profiles/${request.path[5]}"]
        val allowed = allowedProfiles(request.path)
        if (profile == null || allowed == null || request.path[5] !in allowed) notFound(key) else DeadlineStandIn.Answer(200, profile)
    }
}

private fun DeadlineStandIn.allowedProfiles(path: List<String>): List<Any?>? =
    records[path.take(4).joinToString("/")]?.let { it["allowedStorageProfileIds"] as? List<*> ?: emptyList<Any?>() }

private fun merge(record: MutableMap<String, Any?>, body: Map<String, Any?>, vararg lists: String) {
    val changes = lists.flatMap { listOf(it + "ToAdd", it + "ToRemove") }
    record.putAll(body.filterKeys { it !in changes })
    for (name in lists) {
        if (body[name + "ToAdd"] == null && body[name + "ToRemove"] == null) continue
        val current = (record[name] as? List<*>).orEmpty()
        val removed = (body[name + "ToRemove"] as? List<*>).orEmpty()
        record[name] = current.filter { it !in removed } + (body[name + "ToAdd"] as? List<*>).orEmpty()
    }
}

private fun credentials(): Map<String, Any?> = mapOf(
    "accessKeyId" to "ASIA" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase(),
    "secretAccessKey" to UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "").take(8),
    "sessionToken" to UUID.randomUUID().toString() + UUID.randomUUID().toString(),
    "expiration" to Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
)

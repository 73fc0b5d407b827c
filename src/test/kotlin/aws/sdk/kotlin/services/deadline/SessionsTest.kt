/*
 * Exercises the Deadline client's session, session-action and sessions-statistics operations
 * against a DeadlineStandIn instance. Each test seeds records by resource path, calls the client
 * and checks the deserialized models. A few tests instead read back the stored request body, or
 * install a route that overrides an answer. The seed helpers build the same paths the client's
 * requests resolve to, so a record's queue and job segments decide which list, batch or
 * aggregation call can see it.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class SessionsTest {
    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so every test
     * starts its own standIn with an empty store and a fresh client pointed at its endpointUrl.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    /**
     * Closes the client before the standIn it talks to, once after every test.
     */
    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * The base fields are merged with extra through map plus, so a key in extra replaces the
     * default; tests use this to override lifecycleStatus or startedAt. Because every session
     * shares one default start, durations are easy to trace: a session that ends one hour later
     * has a runtime of 3600 seconds.
     */
    private fun seedSession(id: String, queue: String = "queue-1", job: String = "job-1", extra: Map<String, Any?> = emptyMap()) =
        standIn.seed("farms/farm-1/queues/$queue/jobs/$job/sessions/$id", mapOf(
            "sessionId" to id, "fleetId" to "fleet-1", "workerId" to "worker-1", "lifecycleStatus" to "STARTED",
            "startedAt" to "2024-05-01T10:00:00Z",
        ) + extra)

    /**
     * Every action is stored under queue-1/job-1 whatever its session, so only the sessionId
     * field, not the path, separates sessions here. The definition is the union member written as
     * a single-key map.
     */
    private fun seedAction(id: String, session: String, definition: Map<String, Any?>, extra: Map<String, Any?> = emptyMap()) =
        standIn.seed("farms/farm-1/queues/queue-1/jobs/job-1/session-actions/$id", mapOf(
            "sessionActionId" to id, "sessionId" to session, "status" to "SUCCEEDED", "definition" to definition,
        ) + extra)

    /**
     * The frame parameter uses the int member but carries a string value, which the client reads
     * back as TaskParameterValue.Int("7").
     */
    private fun taskRun(task: String) = mapOf("taskRun" to mapOf("taskId" to task, "stepId" to "step-1", "parameters" to mapOf("frame" to mapOf("int" to "7"))))

    private fun sessionId(id: String) = BatchGetSessionIdentifier { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; sessionId = id }
    private fun actionId(id: String) = BatchGetSessionActionIdentifier { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; sessionActionId = id }

    @Test
    fun listSessionsAcrossPages() = runBlocking {
        seedSession("session-1", extra = mapOf("endedAt" to "2024-05-01T11:00:00Z", "lifecycleStatus" to "ENDED"))
        seedSession("session-2")
        seedSession("session-3", extra = mapOf("targetLifecycleStatus" to "ENDED"))
        // session-4 sits under job-2 and must not appear in the job-1 listing.
        seedSession("session-4", job = "job-2")
        val request = ListSessionsRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; maxResults = 2 }
        val first = client.listSessions(request)
        // The second call reuses the request and changes only the token. With maxResults 2 and
        // three matching sessions, the pages hold 2 and 1 items, and the last page carries no
        // token.
        val second = client.listSessions(request.copy { nextToken = first.nextToken })
        val sessions = first.sessions + second.sessions
        assertEquals(listOf("session-1", "session-2", "session-3"), sessions.map { it.sessionId })
        assertEquals(SessionLifecycleStatus.Ended, sessions[0].lifecycleStatus)
        assertEquals(Instant.fromIso8601("2024-05-01T11:00:00Z"), sessions[0].endedAt)
        assertEquals(Instant.fromIso8601("2024-05-01T10:00:00Z"), sessions[1].startedAt)
        assertEquals(SessionLifecycleTargetStatus.Ended, sessions[2].targetLifecycleStatus)
        assertNull(second.nextToken)
    }

    @Test
    fun batchGetSessionAnswersFoundAndMissing() = runBlocking {
        seedSession("session-1", extra = mapOf(
            "hostProperties" to mapOf("hostName" to "render-7", "ec2InstanceType" to "c5.large"),
            "log" to mapOf("logDriver" to "files", "options" to mapOf("path" to "/logs/s1")),
        ))
        seedSession("session-2")
        // The missing "gone" identifier sits between two found ones. Found sessions keep request
        // order, and the miss is reported only in errors, not as a gap in sessions.
        val response = client.batchGetSession(BatchGetSessionRequest { identifiers = listOf(sessionId("session-1"), sessionId("gone"), sessionId("session-2")) })
        assertEquals(listOf("session-1", "session-2"), response.sessions.map { it.sessionId })
        val found = response.sessions[0]
        // The seeded record has no farm, queue or job fields, so these three values must come from
        // the identifier or the record path; fleetId comes from the record itself.
        assertEquals(listOf("farm-1", "queue-1", "job-1", "fleet-1"), listOf(found.farmId, found.queueId, found.jobId, found.fleetId))
        assertEquals("render-7", found.hostProperties?.hostName)
        assertEquals(mapOf("path" to "/logs/s1"), found.log?.options)
        val error = response.errors.single()
        assertEquals(BatchGetSessionErrorCode.ResourceNotFoundException, error.code)
        assertEquals("gone", error.sessionId)
    }

    @Test
    fun listSessionActionsOfOneSessionOrTask() = runBlocking {
        seedAction("action-1", "session-1", mapOf("envEnter" to mapOf("environmentId" to "env-1")))
        seedAction("action-2", "session-1", taskRun("task-1"), mapOf("progressPercent" to 42.5, "manifests" to listOf(mapOf("outputManifestPath" to "out/m1"))))
        seedAction("action-3", "session-2", taskRun("task-2"))
        val request = ListSessionActionsRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1" }
        // Filtering by sessionId drops action-3, which belongs to session-2.
        val ofSession = client.listSessionActions(request.copy { sessionId = "session-1" }).sessionActions
        assertEquals(listOf("action-1", "action-2"), ofSession.map { it.sessionActionId })
        assertEquals(SessionActionDefinitionSummary.EnvEnter(EnvironmentEnterSessionActionDefinitionSummary { environmentId = "env-1" }), ofSession[0].definition)
        val run = (ofSession[1].definition as SessionActionDefinitionSummary.TaskRun).value
        assertEquals(mapOf("frame" to TaskParameterValue.Int("7")), run.parameters)
        // progressPercent is seeded as a double and read back as Float, so the comparison uses
        // 42.5f.
        assertEquals(42.5f, ofSession[1].progressPercent)
        assertEquals("out/m1", ofSession[1].manifests?.single()?.outputManifestPath)
        // Filtering by taskId matches the taskId inside each action's taskRun definition, so only
        // action-3 with task-2 remains.
        val ofTask = client.listSessionActions(request.copy { taskId = "task-2" }).sessionActions
        assertEquals(listOf("action-3"), ofTask.map { it.sessionActionId })
    }

    @Test
    fun getSessionAction() = runBlocking {
        seedAction("action-1", "session-1", taskRun("task-1"), mapOf(
            "processExitCode" to 3, "progressMessage" to "frame 7", "startedAt" to "2024-05-01T10:00:00Z",
            "acquiredLimits" to listOf(mapOf("limitId" to "limit-1", "count" to 2)),
        ))
        val action = client.getSessionAction(GetSessionActionRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; sessionActionId = "action-1" })
        assertEquals("session-1", action.sessionId)
        assertEquals(SessionActionStatus.Succeeded, action.status)
        assertEquals(3, action.processExitCode)
        assertEquals(listOf("limit-1" to 2), action.acquiredLimits?.map { it.limitId to it.count })
        // GetSessionAction returns the full SessionActionDefinition union, not the summary union
        // that ListSessionActions uses.
        assertEquals("task-1", (action.definition as SessionActionDefinition.TaskRun).value.taskId)
    }

    @Test
    fun batchGetSessionActionAnswersFoundAndMissing() = runBlocking {
        seedAction("action-1", "session-1", mapOf("syncInputJobAttachments" to mapOf("stepId" to "step-1")))
        seedAction("action-2", "session-1", mapOf("envExit" to mapOf("environmentId" to "env-1")))
        // Results follow request order (action-2 before action-1), not seed order.
        val response = client.batchGetSessionAction(BatchGetSessionActionRequest { identifiers = listOf(actionId("action-2"), actionId("gone"), actionId("action-1")) })
        assertEquals(listOf("action-2", "action-1"), response.sessionActions.map { it.sessionActionId })
        // The records hold no jobId, so the job-1 values come from the identifiers or the record
        // paths.
        assertEquals(listOf("job-1", "job-1"), response.sessionActions.map { it.jobId })
        assertEquals(SessionActionDefinition.EnvExit(EnvironmentExitSessionActionDefinition { environmentId = "env-1" }), response.sessionActions[0].definition)
        assertEquals("step-1", (response.sessionActions[1].definition as SessionActionDefinition.SyncInputJobAttachments).value.stepId)
        val error = response.errors.single()
        assertEquals(BatchGetSessionActionErrorCode.ResourceNotFoundException, error.code)
        assertEquals("gone", error.sessionActionId)
    }

    /**
     * Sends a one-day window asking for SUM and MAX with a DAILY period, and returns only the
     * aggregationId. The standIn stores the body under a path keyed by that id, which later tests
     * read directly or query through GetSessionsStatisticsAggregation.
     */
    private suspend fun startAggregation(resources: SessionsStatisticsResources, vararg group: UsageGroupByField) =
        client.startSessionsStatisticsAggregation(StartSessionsStatisticsAggregationRequest {
            farmId = "farm-1"
            resourceIds = resources
            startTime = Instant.fromIso8601("2024-05-01T00:00:00Z")
            endTime = Instant.fromIso8601("2024-05-02T00:00:00Z")
            groupBy = group.toList()
            statistics = listOf(UsageStatistic.Sum, UsageStatistic.Max)
            period = Period.Daily
        }).aggregationId

    @Test
    fun startSessionsStatisticsAggregationSendsWireValues() = runBlocking {
        val id = startAggregation(SessionsStatisticsResources.FleetIds(listOf("fleet-1")), UsageGroupByField.QueueId, UsageGroupByField.InstanceType)
        // records exposes the stored body with wire names and values. The resourceIds union
        // becomes a single-key object, the enums become their uppercase wire strings, and each
        // Instant becomes an ISO-8601 string.
        val body = standIn.records["farms/farm-1/sessions-statistics-aggregation/$id"]!!
        assertEquals(mapOf("fleetIds" to listOf("fleet-1")), body["resourceIds"])
        assertEquals("2024-05-01T00:00:00Z", body["startTime"])
        assertEquals(listOf("QUEUE_ID", "INSTANCE_TYPE"), body["groupBy"])
        assertEquals(listOf("SUM", "MAX"), body["statistics"])
        assertEquals("DAILY", body["period"])
        // startAggregation never sets timezone, and an unset optional member is left out of the
        // body rather than sent as null.
        assertEquals(false, body.containsKey("timezone"))
    }

    @Test
    fun getSessionsStatisticsAggregationCountsStoredSessionsAcrossPages() = runBlocking {
        seedSession("session-1", extra = mapOf("endedAt" to "2024-05-01T11:00:00Z"))
        seedSession("session-2", extra = mapOf("startedAt" to "2024-05-01T12:00:00Z", "endedAt" to "2024-05-01T12:30:00Z"))
        seedSession("session-3", queue = "queue-2", extra = mapOf("endedAt" to "2024-05-01T10:10:00Z"))
        seedSession("session-4", queue = "queue-3", extra = mapOf("endedAt" to "2024-05-01T10:10:00Z"))
        // Only queue-1 and queue-2 are named, so session-4 in queue-3 is skipped. From the shared
        // default start, session-1 runs one hour (3600 s) and session-2 runs 30 minutes (1800 s).
        // That gives queue-1 a count of 2, a sum of 5400 and a max of 3600. session-3 runs ten
        // minutes, so queue-2 sums to 600.
        val id = startAggregation(SessionsStatisticsResources.QueueIds(listOf("queue-1", "queue-2")), UsageGroupByField.QueueId)
        // maxResults 1 splits the two per-queue groups across two calls. The status is already
        // Completed on the first Get.
        val request = GetSessionsStatisticsAggregationRequest { farmId = "farm-1"; aggregationId = id; maxResults = 1 }
        val first = client.getSessionsStatisticsAggregation(request)
        val second = client.getSessionsStatisticsAggregation(request.copy { nextToken = first.nextToken })
        assertEquals(SessionsStatisticsAggregationStatus.Completed, first.status)
        val stats = first.statistics.orEmpty() + second.statistics.orEmpty()
        assertEquals(listOf("queue-1" to 2, "queue-2" to 1), stats.map { it.queueId to it.count })
        assertEquals(listOf(5400.0, 600.0), stats.map { it.runtimeInSeconds.sum })
        assertEquals(3600.0, stats[0].runtimeInSeconds.max)
        // avg stays null because the request asked only for SUM and MAX. costInUsd is an empty
        // Stats because no cost values were seeded.
        assertNull(stats[0].runtimeInSeconds.avg)
        // Each group's aggregationEndTime matches the endTime sent by startAggregation.
        assertEquals(Instant.fromIso8601("2024-05-02T00:00:00Z"), stats[0].aggregationEndTime)
        assertEquals(Stats {}, stats[0].costInUsd)
        assertNull(second.nextToken)
    }

    @Test
    fun unknownMembersAndMissingRequiredOnesStillRead() = runBlocking {
        // futureKind is not a member of the definition union and PAUSED is not a known status.
        // Both are read as SdkUnknown instead of failing the response. The bare record lacks both
        // status and definition entirely.
        seedAction("action-1", "session-1", mapOf("futureKind" to mapOf("x" to 1)), mapOf("status" to "PAUSED"))
        standIn.seed("farms/farm-1/queues/queue-1/jobs/job-1/session-actions/bare", mapOf("sessionActionId" to "bare"))
        val actions = client.listSessionActions(ListSessionActionsRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1" }).sessionActions
        assertEquals(SessionActionDefinitionSummary.SdkUnknown, actions[0].definition)
        assertEquals(SessionActionStatus.SdkUnknown("PAUSED"), actions[0].status)
        assertEquals(SessionActionDefinitionSummary.SdkUnknown, actions[1].definition)
        // A missing enum value is read as SdkUnknown with the text "no value provided".
        assertEquals(SessionActionStatus.SdkUnknown("no value provided"), actions[1].status)
        // The wildcards in the route pattern cover any farm, queue and job. A null element in the
        // sessions list cannot be read as a required session summary, so deserialization throws.
        standIn.route("GET", "farms/*/queues/*/jobs/*/sessions") { DeadlineStandIn.Answer(200, mapOf("sessions" to listOf(null))) }
        // assertThrows takes a non-suspending lambda, so the suspending call is wrapped in its own
        // runBlocking.
        val ex = assertThrows<DeserializationException> {
            runBlocking { client.listSessions(ListSessionsRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1" }) }
        }
        assertEquals("Invalid server response, missing required field from 'sessions'.", ex.message)
    }

    @Test
    fun errorAnswersFollowEachOperationsTable() {
        val missingAction = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getSessionAction(GetSessionActionRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; sessionActionId = "gone" }) }
        }
        // Nothing is seeded in this test, so every lookup misses, and the exception carries the
        // requested id as resourceId.
        assertEquals("gone", missingAction.resourceId)
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.getSessionsStatisticsAggregation(GetSessionsStatisticsAggregationRequest { farmId = "farm-1"; aggregationId = "gone" }) }
        }
        val noIds = assertThrows<ValidationException> { runBlocking { client.batchGetSession(BatchGetSessionRequest {}) } }
        assertEquals("Missing required field: identifiers", noIds.message)
        // A start request holding only farmId lacks the window and statistics members, and it also
        // ends in ValidationException.
        assertThrows<ValidationException> {
            runBlocking { client.startSessionsStatisticsAggregation(StartSessionsStatisticsAggregationRequest { farmId = "farm-1" }) }
        }
        // A null URI label such as jobId raises IllegalArgumentException naming that label, a
        // different exception type from the ValidationException answers above.
        val unbound = assertThrows<IllegalArgumentException> { runBlocking { client.listSessions(ListSessionsRequest { farmId = "farm-1"; queueId = "queue-1" }) } }
        assertEquals("jobId is bound to the URI and must not be null", unbound.message)
    }
}

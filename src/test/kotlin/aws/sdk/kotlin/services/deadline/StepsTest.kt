/*
 * Tests the Deadline client's step and task operations (get, list, batch get, update, batch update
 * and search), plus the paginators for step consumers and dependencies, against a DeadlineStandIn
 * instance. Tests seed records under paths built by jobPath, so the queue, job and step segments
 * decide which calls see a record. Tasks seeded under a step's path show that step and task
 * listings keep apart. One test serializes search bodies directly and compares the JSON as maps.
 * Others install routes that force an error code or a malformed answer.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.sdk.kotlin.services.deadline.paginators.consumers
import aws.sdk.kotlin.services.deadline.paginators.dependencies
import aws.sdk.kotlin.services.deadline.paginators.listStepConsumersPaginated
import aws.sdk.kotlin.services.deadline.paginators.listStepDependenciesPaginated
import aws.sdk.kotlin.services.deadline.serde.serializeSearchStepsOperationBody
import aws.sdk.kotlin.services.deadline.serde.serializeSearchTasksOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class StepsTest {
    /**
     * JUnit Jupiter creates a new instance per test method by default, so every test gets its own
     * empty standIn and client.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * Defaults to queue q1 and job j1, so most records share one job. Other values place records
     * where job-scoped calls must not find them.
     */
    private fun jobPath(queue: String = "q1", job: String = "j1") = "farms/f1/queues/$queue/jobs/$job"

    /**
     * The defaults are merged with plus, so extra can override them, for example lifecycleStatus.
     * taskRunStatusCounts are keyed by wire names and come back keyed by TaskRunStatus.
     */
    private fun seedStep(step: String, queue: String = "q1", job: String = "j1", extra: Map<String, Any?> = emptyMap()) =
        standIn.seed("${jobPath(queue, job)}/steps/$step", mapOf(
            "stepId" to step, "name" to "render $step", "lifecycleStatus" to "CREATE_COMPLETE", "taskRunStatus" to "READY",
            "taskRunStatusCounts" to mapOf("READY" to 2, "SUCCEEDED" to 1), "createdAt" to "2024-05-01T10:00:00Z", "createdBy" to "alice",
        ) + extra)

    /**
     * Tasks default to step s1, the step that ListTasks requests and taskIdentifier target.
     */
    private fun seedTask(task: String, step: String = "s1", queue: String = "q1", job: String = "j1", extra: Map<String, Any?> = emptyMap()) =
        standIn.seed("${jobPath(queue, job)}/steps/$step/tasks/$task", mapOf(
            "taskId" to task, "runStatus" to "READY", "createdAt" to "2024-05-01T10:00:00Z", "createdBy" to "alice",
        ) + extra)

    private fun stepIdentifier(step: String) = BatchGetStepIdentifier { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = step }

    private fun taskIdentifier(task: String) = BatchGetTaskIdentifier { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; taskId = task }

    /**
     * Wraps the suspending call in runBlocking so plain test code, including assertThrows lambdas,
     * can call it directly.
     */
    private fun getStep(step: String) = runBlocking {
        client.getStep(GetStepRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = step })
    }

    @Test
    fun getStep() {
        seedStep("s1", extra = mapOf(
            "description" to "beauty pass", "targetTaskRunStatus" to "SUSPENDED", "lifecycleStatus" to "ARCHIVED",
            "dependencyCounts" to mapOf("consumersResolved" to 1, "consumersUnresolved" to 2, "dependenciesResolved" to 3, "dependenciesUnresolved" to 4),
            "parameterSpace" to mapOf("parameters" to listOf(mapOf("name" to "frame", "type" to "INT")), "combination" to "frame"),
            "requiredCapabilities" to mapOf("amounts" to listOf(mapOf("name" to "amount.gpu", "min" to 1.0)), "attributes" to listOf(mapOf("name" to "attr.os", "anyOf" to listOf("linux")))),
        ))
        val step = getStep("s1")
        assertEquals("render s1", step.name)
        // ARCHIVED is not a known step lifecycle value, so it is kept as SdkUnknown with the raw
        // text instead of failing the response. SUSPENDED maps to a known target status.
        assertEquals(StepLifecycleStatus.SdkUnknown("ARCHIVED"), step.lifecycleStatus)
        assertEquals(StepTargetTaskRunStatus.Suspended, step.targetTaskRunStatus)
        assertEquals(mapOf(TaskRunStatus.Ready to 2, TaskRunStatus.Succeeded to 1), step.taskRunStatusCounts)
        assertEquals(Instant.fromIso8601("2024-05-01T10:00:00Z"), step.createdAt)
        assertEquals(4, step.dependencyCounts?.dependenciesUnresolved)
        assertEquals(StepParameterType.Int, step.parameterSpace?.parameters?.single()?.type)
        // min is seeded as 1.0 and compared as a Double.
        assertEquals(1.0, step.requiredCapabilities?.amounts?.single()?.min)
        assertEquals(listOf("linux"), step.requiredCapabilities?.attributes?.single()?.anyOf)
    }

    @Test
    fun listStepsAcrossPages() = runBlocking {
        listOf("s1", "s2", "s3").forEach { seedStep(it) }
        // s4 lives in job j2, and t1 is a task nested under s1's path. Neither may appear, so
        // three steps split into pages of 2 and 1.
        seedStep("s4", job = "j2")
        seedTask("t1")
        val request = ListStepsRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; maxResults = 2 }
        val first = client.listSteps(request)
        val second = client.listSteps(request.copy { nextToken = first.nextToken })
        assertEquals(listOf("s1", "s2", "s3"), (first.steps + second.steps).map { it.stepId })
        assertEquals(TaskRunStatus.Ready, first.steps[0].taskRunStatus)
        assertNull(second.nextToken)
    }

    @Test
    fun batchGetStepAnswersFoundStepsAndErrors() = runBlocking {
        seedStep("s1")
        seedStep("s2")
        // Found steps keep request order even though "gone" sits between them. The seeded records
        // have no queueId, so the q1 values come from the identifier or the record path.
        val response = client.batchGetStep(BatchGetStepRequest { identifiers = listOf(stepIdentifier("s1"), stepIdentifier("gone"), stepIdentifier("s2")) })
        assertEquals(listOf("s1", "s2"), response.steps.map { it.stepId })
        assertEquals(listOf("q1", "q1"), response.steps.map { it.queueId })
        assertEquals(mapOf(TaskRunStatus.Ready to 2, TaskRunStatus.Succeeded to 1), response.steps[1].taskRunStatusCounts)
        val error = response.errors.single()
        assertEquals(BatchGetStepErrorCode.ResourceNotFoundException, error.code)
        // The error repeats every identifier field, which lets a caller match it to the request
        // entry that missed.
        assertEquals(listOf("f1", "q1", "j1", "gone"), listOf(error.farmId, error.queueId, error.jobId, error.stepId))
    }

    @Test
    fun updateStepChangesItsTargetStatus() = runBlocking {
        seedStep("s1")
        client.updateStep(UpdateStepRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; targetTaskRunStatus = StepTargetTaskRunStatus.Canceled })
        // Reads the stored record directly to show the enum was sent as its wire name, then reads
        // it back through getStep.
        assertEquals("CANCELED", standIn.records["${jobPath()}/steps/s1"]!!["targetTaskRunStatus"])
        assertEquals(StepTargetTaskRunStatus.Canceled, getStep("s1").targetTaskRunStatus)
    }

    @Test
    fun searchStepsPagesThroughTheNamedQueues() = runBlocking {
        seedStep("a", queue = "q1")
        seedStep("b", queue = "q2", job = "j2")
        seedStep("c", queue = "q1", job = "j3")
        seedStep("d", queue = "q3")
        // Matches lie in three jobs across the two named queues, and d in q3 is excluded; search
        // spans jobs, unlike listSteps. With pageSize 2, the first page holds a and b, and
        // totalResults counts all 3 matches.
        val request = SearchStepsRequest { farmId = "f1"; queueIds = listOf("q1", "q2"); pageSize = 2 }
        val first = client.searchSteps(request)
        // Passing nextItemOffset as itemOffset fetches the remaining step c. The final page has no
        // next offset.
        val second = client.searchSteps(request.copy { itemOffset = first.nextItemOffset })
        assertEquals(3, first.totalResults)
        assertEquals(listOf("a", "b", "c"), (first.steps + second.steps).map { it.stepId })
        assertEquals(listOf("j1", "j2", "j3"), (first.steps + second.steps).map { it.jobId })
        assertNull(second.nextItemOffset)
        // Adding jobId narrows the search to that one job inside the named queues.
        val ofOneJob = client.searchSteps(SearchStepsRequest { farmId = "f1"; queueIds = listOf("q1"); jobId = "j3" })
        assertEquals(listOf("c"), ofOneJob.steps.map { it.stepId })
    }

    @Test
    fun searchBodiesCarryFiltersSortsAndPaging() {
        // The step and task searches share these filter and sort values, so both serialized bodies
        // can be checked against one expected map.
        val filter = SearchGroupedFilterExpressions {
            operator = LogicalOperator.And
            filters = listOf(SearchFilterExpression.DateTimeFilter(DateTimeFilterExpression {
                name = "CREATED_AT"; operator = ComparisonOperator.GreaterThan; dateTime = Instant.fromIso8601("2024-05-01T00:00:00Z")
            }))
        }
        val sort = listOf(SearchSortExpression.FieldSort(FieldSortExpression { name = "NAME"; sortOrder = SortOrder.Descending }))
        // farmId is absent from the expected body. Dates serialize as ISO-8601 strings, enums as
        // their wire names, and each union member as a single-key object such as dateTimeFilter or
        // fieldSort.
        val expected = mapOf(
            "queueIds" to listOf("q1"), "jobId" to "j1", "itemOffset" to 4, "pageSize" to 2,
            "filterExpressions" to mapOf("operator" to "AND", "filters" to listOf(mapOf("dateTimeFilter" to mapOf(
                "name" to "CREATED_AT", "operator" to "GREATER_THAN", "dateTime" to "2024-05-01T00:00:00Z")))),
            "sortExpressions" to listOf(mapOf("fieldSort" to mapOf("name" to "NAME", "sortOrder" to "DESCENDING"))),
        )
        // The serializers run with a bare ExecutionContext and send nothing. Jackson parses their
        // output into a map, so key order and spacing don't matter, and small JSON integers come
        // back as Int, matching the 4 and 2 literals.
        val steps = serializeSearchStepsOperationBody(ExecutionContext(), SearchStepsRequest {
            farmId = "f1"; queueIds = listOf("q1"); jobId = "j1"; itemOffset = 4; pageSize = 2; filterExpressions = filter; sortExpressions = sort
        })
        val tasks = serializeSearchTasksOperationBody(ExecutionContext(), SearchTasksRequest {
            farmId = "f1"; queueIds = listOf("q1"); jobId = "j1"; itemOffset = 4; pageSize = 2; filterExpressions = filter; sortExpressions = sort
        })
        assertEquals(expected, ObjectMapper().readValue(steps, Map::class.java))
        assertEquals(expected, ObjectMapper().readValue(tasks, Map::class.java))
    }

    @Test
    fun stepConsumersFlowAcrossPages() = runBlocking {
        // Each consumer record has its own stepId. Only its path under s1 ties it to the step
        // being listed.
        listOf("c1" to "RESOLVED", "c2" to "UNRESOLVED", "c3" to "RESOLVED").forEach { (id, status) ->
            standIn.seed("${jobPath()}/steps/s1/consumers/$id", mapOf("stepId" to id, "status" to status))
        }
        // The paginator returns a Flow that requests pages until a response has no token. Here
        // three consumers at maxResults 2 give pages of 2 and 1.
        val pages = client.listStepConsumersPaginated(ListStepConsumersRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; maxResults = 2 })
        assertEquals(listOf(2, 1), pages.toList().map { it.consumers.size })
        // consumers() flattens the pages into single items. Collecting the Flow a second time runs
        // the page requests again from the first one.
        val consumers = pages.consumers().toList()
        assertEquals(listOf("c1", "c2", "c3"), consumers.map { it.stepId })
        assertEquals(DependencyConsumerResolutionStatus.Unresolved, consumers[1].status)
    }

    @Test
    fun stepDependenciesFlowAcrossPages() = runBlocking {
        listOf("d1", "d2", "d3").forEach { standIn.seed("${jobPath()}/steps/s1/dependencies/$it", mapOf("stepId" to it, "status" to "RESOLVED")) }
        val pages = client.listStepDependenciesPaginated(ListStepDependenciesRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; maxResults = 2 })
        // Three dependencies at maxResults 2 give two pages.
        assertEquals(2, pages.toList().size)
        val dependencies = pages.dependencies().toList()
        assertEquals(listOf("d1", "d2", "d3"), dependencies.map { it.stepId })
        assertTrue(dependencies.all { it.status == DependencyConsumerResolutionStatus.Resolved })
    }

    @Test
    fun listTasksAcrossPages() = runBlocking {
        // Each parameter is a single-key union: int for frame and string for layer, both carrying
        // text.
        seedTask("t1", extra = mapOf("parameters" to mapOf("frame" to mapOf("int" to "7"), "layer" to mapOf("string" to "bg"))))
        seedTask("t2", extra = mapOf("targetRunStatus" to "CANCELED"))
        seedTask("t3")
        // t4 belongs to step s2, so the s1 listing sees only three tasks.
        seedTask("t4", step = "s2")
        val request = ListTasksRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; maxResults = 2 }
        val first = client.listTasks(request)
        val second = client.listTasks(request.copy { nextToken = first.nextToken })
        assertEquals(listOf("t1", "t2", "t3"), (first.tasks + second.tasks).map { it.taskId })
        assertEquals(mapOf("frame" to TaskParameterValue.Int("7"), "layer" to TaskParameterValue.String("bg")), first.tasks[0].parameters)
        assertEquals(TaskTargetRunStatus.Canceled, first.tasks[1].targetRunStatus)
        assertNull(second.nextToken)
    }

    @Test
    fun batchGetTaskAnswersFoundTasksAndErrors() = runBlocking {
        seedTask("t1")
        seedTask("t2", extra = mapOf("runStatus" to "RUNNING"))
        // The missing task comes last in the request. Found tasks keep request order, and every
        // task reports stepId s1 from its identifier or path.
        val response = client.batchGetTask(BatchGetTaskRequest { identifiers = listOf(taskIdentifier("t1"), taskIdentifier("t2"), taskIdentifier("gone")) })
        assertEquals(listOf("t1", "t2"), response.tasks.map { it.taskId })
        assertEquals(listOf("s1", "s1"), response.tasks.map { it.stepId })
        assertEquals(TaskRunStatus.Running, response.tasks[1].runStatus)
        val error = response.errors.single()
        assertEquals(BatchGetTaskErrorCode.ResourceNotFoundException, error.code)
        // The task error carries the stepId as well as the taskId.
        assertEquals(listOf("s1", "gone"), listOf(error.stepId, error.taskId))
    }

    @Test
    fun batchUpdateTaskMergesFoundTasksAndReportsTheRest() = runBlocking {
        seedTask("t1")
        seedTask("t2")
        // Every path field is fixed, so the items differ only in task and target status.
        fun item(task: String, status: TaskTargetRunStatus) = BatchUpdateTaskItem {
            farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; taskId = task; targetRunStatus = status
        }
        val response = client.batchUpdateTask(BatchUpdateTaskRequest {
            items = listOf(item("t1", TaskTargetRunStatus.Suspended), item("gone", TaskTargetRunStatus.Failed), item("t2", TaskTargetRunStatus.Pending))
        })
        // The miss in the middle does not stop the other items, and only "gone" is reported. The
        // read-back below shows that t1 and t2 both took their new statuses.
        assertEquals(listOf("gone"), response.errors.map { it.taskId })
        assertEquals(BatchUpdateTaskErrorCode.ResourceNotFoundException, response.errors[0].code)
        val tasks = client.batchGetTask(BatchGetTaskRequest { identifiers = listOf(taskIdentifier("t1"), taskIdentifier("t2")) }).tasks
        assertEquals(listOf(TaskTargetRunStatus.Suspended, TaskTargetRunStatus.Pending), tasks.map { it.targetRunStatus })
    }

    @Test
    fun searchTasksPagesThroughTheNamedQueues() = runBlocking {
        seedTask("t1", queue = "q1")
        seedTask("t2", step = "s2", queue = "q2")
        seedTask("t3", queue = "q1", job = "j2")
        seedTask("t4", queue = "q3")
        // Step s1 is seeded under the same path as t1 to show that step records are not counted as
        // tasks. t4 in q3 is excluded.
        seedStep("s1")
        val request = SearchTasksRequest { farmId = "f1"; queueIds = listOf("q1", "q2"); pageSize = 2 }
        val first = client.searchTasks(request)
        val second = client.searchTasks(request.copy { itemOffset = first.nextItemOffset })
        assertEquals(3, first.totalResults)
        // After a first page of two items starting at offset 0, the next offset is 2. Passing it
        // returns t3, and then no further offset is given.
        assertEquals(2, first.nextItemOffset)
        assertEquals(listOf("t1", "t2", "t3"), (first.tasks + second.tasks).map { it.taskId })
        assertEquals(listOf("s1", "s2", "s1"), (first.tasks + second.tasks).map { it.stepId })
        assertNull(second.nextItemOffset)
    }

    @Test
    fun errorAnswersMapByEachOperationsTable() {
        // getStep already wraps its call in runBlocking, so it goes straight into assertThrows.
        val missing = assertThrows<ResourceNotFoundException> { getStep("gone") }
        assertEquals("gone", missing.resourceId)
        // The route replaces the PATCH answer for s1 with status 409, a body and the error type
        // ConflictException. The client maps that type to ConflictException and takes the message
        // from the body.
        standIn.route("PATCH", "farms/f1/queues/q1/jobs/j1/steps/s1") { DeadlineStandIn.Answer(409, mapOf("message" to "busy", "resourceId" to "s1"), "ConflictException") }
        val conflict = assertThrows<ConflictException> {
            runBlocking { client.updateStep(UpdateStepRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1"; targetTaskRunStatus = StepTargetTaskRunStatus.Ready }) }
        }
        assertEquals("busy", conflict.message)
        // Both validation answers name the missing required member in their message.
        val noIdentifiers = assertThrows<ValidationException> { runBlocking { client.batchGetStep(BatchGetStepRequest {}) } }
        assertEquals("identifiers is required", noIdentifiers.message)
        val invalid = assertThrows<ValidationException> { runBlocking { client.searchTasks(SearchTasksRequest { farmId = "f1" }) } }
        assertEquals("queueIds is required", invalid.message)
    }

    @Test
    fun sparseAndBrokenAnswers() = runBlocking {
        // A record with only stepId still reads. Missing required scalars fall back to defaults,
        // with createdAt at epoch zero. The counts map becomes empty and the enum becomes
        // SdkUnknown("no value provided").
        standIn.seed("${jobPath()}/steps/bare", mapOf("stepId" to "bare"))
        val bare = client.listSteps(ListStepsRequest { farmId = "f1"; queueId = "q1"; jobId = "j1" }).steps.single()
        assertEquals(listOf("", 0L), listOf(bare.name, bare.createdAt.epochSeconds))
        assertEquals(emptyMap<TaskRunStatus, Int>(), bare.taskRunStatusCounts)
        assertEquals(TaskRunStatus.SdkUnknown("no value provided"), bare.taskRunStatus)
        // As with sessions, a null element in the tasks list cannot be read as a required summary,
        // so deserialization throws.
        standIn.route("GET", "farms/f1/queues/q1/jobs/j1/steps/s1/tasks") { DeadlineStandIn.Answer(200, mapOf("tasks" to listOf(null))) }
        assertThrows<DeserializationException> {
            runBlocking { client.listTasks(ListTasksRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; stepId = "s1" }) }
        }
        // runBlocking returns its last expression. Without Unit, this test method would return the
        // exception from assertThrows, and JUnit Jupiter does not run test methods that return a
        // value.
        Unit
    }

    @Test
    fun nullPathLabelFailsBeforeSending() {
        seedStep("s1")
        // Without stepId, the URI cannot be built, so the call fails with
        // IllegalArgumentException.
        val ex = assertThrows<IllegalArgumentException> {
            runBlocking { client.updateStep(UpdateStepRequest { farmId = "f1"; queueId = "q1"; jobId = "j1"; targetTaskRunStatus = StepTargetTaskRunStatus.Failed }) }
        }
        assertEquals("stepId is bound to the URI and must not be null", ex.message)
        // The seeded step still has no targetTaskRunStatus, showing the update never reached the
        // standIn.
        assertNull(standIn.records["${jobPath()}/steps/s1"]!!["targetTaskRunStatus"])
    }
}

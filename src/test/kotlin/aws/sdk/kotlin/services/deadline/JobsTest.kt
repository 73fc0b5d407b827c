/*
 * Exercises the Deadline client's job operations against a DeadlineStandIn started for each test:
 * create, list, batch get and update, search, member listing and removal, and batch entity lookup.
 * Jobs are created through the client by a shared helper and found in standIn.records under
 * farms/farm-1/queues/<queue>/jobs/<id>; members and steps are seeded directly below such paths.
 * One test runs SearchJobsOperationSerializer on its own and parses the built body with Jackson,
 * checking the wire shape without sending anything. Paging tests pass the first response's
 * nextToken or nextItemOffset into a second call.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.sdk.kotlin.services.deadline.serde.SearchJobsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

/**
 * Under JUnit's default per-method lifecycle each test gets a fresh standIn and client, so checks
 * such as records.isEmpty see only that test's calls.
 */
class JobsTest {
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * Creates a suspended JSON job in farm-1 with the given queue and priority, one string
     * parameter and one POSIX manifest, and returns only its jobId. Later tests compare decoded
     * jobs against these fixed values.
     */
    private suspend fun create(queueId: String, priority: Int) = client.createJob(CreateJobRequest {
        farmId = "farm-1"
        this.queueId = queueId
        this.priority = priority
        template = "{}"
        templateType = JobTemplateType.Json
        targetTaskRunStatus = CreateJobTargetTaskRunStatus.Suspended
        parameters = mapOf("frames" to JobParameter.String("1-10"))
        attachments = Attachments {
            fileSystem = JobAttachmentsFileSystem.Copied
            manifests = listOf(ManifestProperties { rootPath = "/proj"; rootPathFormat = PathFormat.Posix; outputRelativeDirectories = listOf("out") })
        }
    }).jobId

    /**
     * Builds a batch-get identifier in farm-1. Pairing a job id with a queue it was not created in
     * gives an identifier with no record.
     */
    private fun id(queueId: String, jobId: String) = BatchGetJobIdentifier { farmId = "farm-1"; this.queueId = queueId; this.jobId = jobId }

    @Test
    fun createJobStoresTheRequestBody() = runBlocking {
        val id = create("queue-1", 50)
        val record = standIn.records["farms/farm-1/queues/queue-1/jobs/$id"]!!
        assertEquals(50, record["priority"])
        // Both enums are written as upper-case wire strings.
        assertEquals(listOf("JSON", "SUSPENDED"), listOf(record["templateType"], record["targetTaskRunStatus"]))
        // The JobParameter union is written as an object whose single key names the variant, here
        // string.
        assertEquals(mapOf("frames" to mapOf("string" to "1-10")), record["parameters"])
        // rootPathFormat is written in lower case as posix, unlike the upper-case enums above.
        val manifest = mapOf("rootPath" to "/proj", "rootPathFormat" to "posix", "outputRelativeDirectories" to listOf("out"))
        assertEquals(mapOf("fileSystem" to "COPIED", "manifests" to listOf(manifest)), record["attachments"])
    }

    @Test
    fun listJobsOfAQueueAcrossPages() = runBlocking {
        val ids = listOf(create("queue-1", 10), create("queue-1", 20), create("queue-1", 30))
        // The queue-2 job must not appear when queue-1 is listed.
        create("queue-2", 40)
        val request = ListJobsRequest { farmId = "farm-1"; queueId = "queue-1"; maxResults = 2 }
        val first = client.listJobs(request)
        val second = client.listJobs(ListJobsRequest { farmId = "farm-1"; queueId = "queue-1"; maxResults = 2; nextToken = first.nextToken })
        assertEquals(ids, (first.jobs + second.jobs).map { it.jobId })
        // Priorities 10, 20 and 30 show that both pages keep creation order.
        assertEquals(listOf(10, 20, 30), (first.jobs + second.jobs).map { it.priority })
        assertNull(second.nextToken)
    }

    @Test
    fun batchGetJobAnswersStoredJobsAndAnErrorForEachMissingOne() = runBlocking {
        val a = create("queue-1", 10)
        val b = create("queue-2", 20)
        // The third identifier pairs job a with queue-2, where that job does not exist.
        val response = client.batchGetJob(BatchGetJobRequest { identifiers = listOf(id("queue-1", a), id("queue-2", b), id("queue-2", a)) })
        // Found jobs keep request order, and the missing one is left out.
        assertEquals(listOf(a to "queue-1", b to "queue-2"), response.jobs.map { it.jobId to it.queueId })
        assertEquals(JobParameter.String("1-10"), response.jobs[0].parameters!!["frames"])
        val manifest = response.jobs[0].attachments!!.manifests.single()
        // The manifest decoded by batchGetJob equals the values the create helper sent.
        assertEquals(listOf("/proj", PathFormat.Posix, listOf("out")), listOf(manifest.rootPath, manifest.rootPathFormat, manifest.outputRelativeDirectories))
        val error = response.errors.single()
        assertEquals(BatchGetJobErrorCode.ResourceNotFoundException, error.code)
        // The error carries the full identifier of the missing job, so callers can match it to
        // their request.
        assertEquals(listOf("farm-1", "queue-2", a), listOf(error.farmId, error.queueId, error.jobId))
    }

    @Test
    fun batchUpdateJobMergesTheChangesAndReportsMissingJobs() = runBlocking {
        val a = create("queue-1", 10)
        val response = client.batchUpdateJob(BatchUpdateJobRequest {
            jobs = listOf(
                BatchUpdateJobItem {
                    // Changes priority, target status and lifecycle status in a single item.
                    farmId = "farm-1"; queueId = "queue-1"; jobId = a; priority = 90
                    targetTaskRunStatus = JobTargetTaskRunStatus.Ready; lifecycleStatus = UpdateJobLifecycleStatus.Archived
                },
                BatchUpdateJobItem { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-missing"; priority = 1 },
            )
        })
        // The missing job yields one error entry instead of failing the batch, and the other item
        // is still applied.
        val error = response.errors.single()
        assertEquals("job-missing" to BatchUpdateJobErrorCode.ResourceNotFoundException, error.jobId to error.code)
        val job = client.batchGetJob(BatchGetJobRequest { identifiers = listOf(id("queue-1", a)) }).jobs.single()
        // The value sent as UpdateJobLifecycleStatus.Archived reads back as
        // JobLifecycleStatus.Archived.
        assertEquals(listOf(90, JobTargetTaskRunStatus.Ready, JobLifecycleStatus.Archived), listOf(job.priority, job.targetTaskRunStatus, job.lifecycleStatus))
        // Parameters set at creation survive the update, so only the named fields change.
        assertEquals(JobParameter.String("1-10"), job.parameters!!["frames"])
    }

    @Test
    fun searchJobsPagesThroughTheNamedQueuesByItemOffset() = runBlocking {
        // queueIds names the two queue-1 jobs and the queue-2 job; the queue-3 job is outside
        // them, so totalResults is 3.
        val ids = listOf(create("queue-1", 10), create("queue-1", 20), create("queue-2", 30))
        create("queue-3", 40)
        val request = SearchJobsRequest {
            farmId = "farm-1"; queueIds = listOf("queue-1", "queue-2"); itemOffset = 0; pageSize = 2
            sortExpressions = listOf(SearchSortExpression.FieldSort(FieldSortExpression { name = "PRIORITY"; sortOrder = SortOrder.Descending }))
        }
        val first = client.searchJobs(request)
        // copy keeps every other field and replaces only itemOffset with the first page's
        // nextItemOffset.
        val second = client.searchJobs(request.copy { itemOffset = first.nextItemOffset })
        assertEquals(ids, (first.jobs + second.jobs).map { it.jobId })
        assertEquals(listOf("queue-1", "queue-1", "queue-2"), (first.jobs + second.jobs).map { it.queueId })
        // pageSize 2 over three matches means the first page ends at offset 2, and the second page
        // returns the last job with no further offset.
        assertEquals(listOf(2, null), listOf(first.nextItemOffset, second.nextItemOffset))
        assertEquals(listOf(3, 3), listOf(first.totalResults, second.totalResults))
    }

    @Test
    fun searchJobsWritesFilterAndSortExpressionsAsTaggedObjects() {
        val request = SearchJobsRequest {
            farmId = "farm-1"; queueIds = listOf("queue-1"); pageSize = 5
            filterExpressions = SearchGroupedFilterExpressions {
                operator = LogicalOperator.Or
                filters = listOf(
                    SearchFilterExpression.DateTimeFilter(DateTimeFilterExpression {
                        name = "CREATED_AT"; operator = ComparisonOperator.GreaterThan; dateTime = Instant.fromEpochSeconds(1700000000)
                    }),
                    SearchFilterExpression.GroupFilter(SearchGroupedFilterExpressions { operator = LogicalOperator.And; filters = emptyList() }),
                )
            }
            sortExpressions = listOf(
                SearchSortExpression.FieldSort(FieldSortExpression { name = "PRIORITY"; sortOrder = SortOrder.Descending }),
                SearchSortExpression.ParameterSort(ParameterSortExpression { name = "frames"; sortOrder = SortOrder.Ascending }),
                SearchSortExpression.UserJobsFirst(UserJobsFirst { userIdentityId = "user-1" }),
            )
        }
        // Runs only the serializer with an empty ExecutionContext, so the request is built but
        // never sent.
        val builder = SearchJobsOperationSerializer().serialize(ExecutionContext(), request)
        // The path carries the farm id from the request, while queueIds and everything else go in
        // the body rather than the query.
        assertEquals("/2023-10-12/farms/farm-1/search/jobs", builder.url.encodedPathAndQuery)
        // The body is cast to in-memory bytes and parsed by Jackson into a plain Map, so the wire
        // form can be compared as data.
        val body = ObjectMapper().readValue((builder.body as HttpBody.Bytes).bytes, Map::class.java)
        // The epoch-seconds Instant is expected as an ISO-8601 string.
        val dateTime = mapOf("name" to "CREATED_AT", "operator" to "GREATER_THAN", "dateTime" to "2023-11-14T22:13:20Z")
        // Each filter and sort is a union written as an object with one key naming its variant.
        // The nested group with no filters is still written, with an empty list.
        val filters = listOf(mapOf("dateTimeFilter" to dateTime), mapOf("groupFilter" to mapOf("operator" to "AND", "filters" to emptyList<Any>())))
        val sorts = listOf(
            mapOf("fieldSort" to mapOf("name" to "PRIORITY", "sortOrder" to "DESCENDING")),
            mapOf("parameterSort" to mapOf("name" to "frames", "sortOrder" to "ASCENDING")),
            mapOf("userJobsFirst" to mapOf("userIdentityId" to "user-1")),
        )
        // itemOffset was never set, so it is absent from the body.
        assertEquals(
            mapOf("queueIds" to listOf("queue-1"), "pageSize" to 5, "filterExpressions" to mapOf("operator" to "OR", "filters" to filters), "sortExpressions" to sorts),
            body,
        )
        assertThrows<SerializationException> {
            // An SdkUnknown sort expression has no wire form, so serialize throws.
            SearchJobsOperationSerializer().serialize(ExecutionContext(), request.copy { sortExpressions = listOf(SearchSortExpression.SdkUnknown) })
        }
    }

    @Test
    fun listJobMembersThenDisassociateOne() = runBlocking {
        val members = "farms/farm-1/queues/queue-1/jobs/job-1/members"
        // Both members share these farm, queue, job and identity store ids, and each is seeded
        // under the job's members path by principal id.
        val ids = mapOf("farmId" to "farm-1", "queueId" to "queue-1", "jobId" to "job-1", "identityStoreId" to "store-1")
        standIn.seed("$members/user-1", ids + mapOf("principalId" to "user-1", "principalType" to "USER", "membershipLevel" to "OWNER"))
        standIn.seed("$members/group-1", ids + mapOf("principalId" to "group-1", "principalType" to "GROUP", "membershipLevel" to "VIEWER"))
        // maxResults 1 returns one member per page.
        val request = ListJobMembersRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; maxResults = 1 }
        val first = client.listJobMembers(request)
        val second = client.listJobMembers(request.copy { nextToken = first.nextToken })
        assertEquals(
            listOf(DeadlinePrincipalType.User to MembershipLevel.Owner, DeadlinePrincipalType.Group to MembershipLevel.Viewer),
            (first.members + second.members).map { it.principalType to it.membershipLevel },
        )
        val disassociate = DisassociateMemberFromJobRequest { farmId = "farm-1"; queueId = "queue-1"; jobId = "job-1"; principalId = "user-1" }
        client.disassociateMemberFromJob(disassociate)
        // copy with maxResults set to null lists every remaining member in one call.
        assertEquals(listOf("group-1"), client.listJobMembers(request.copy { maxResults = null }).members.map { it.principalId })
        // Removing user-1 a second time finds nothing, and the exception's resourceId names that
        // principal.
        val ex = assertThrows<ResourceNotFoundException> { runBlocking { client.disassociateMemberFromJob(disassociate) } }
        assertEquals("user-1", ex.resourceId)
    }

    @Test
    fun batchGetJobEntityAnswersStoredDetailsAndAnErrorPerMissingEntity() = runBlocking {
        val jobId = create("queue-1", 10)
        val job = "farms/farm-1/queues/queue-1/jobs/$jobId"
        // putAll adds the schema version, log group and run-as fields to the record that create
        // stored; the job details entity returns them.
        standIn.records[job]!!.putAll(mapOf("schemaVersion" to "jobtemplate-2023-09", "logGroupName" to "/jobs/q1", "jobRunAsUser" to mapOf("runAs" to "WORKER_AGENT_USER")))
        // A step record is seeded under the job, while environment env-9 is never seeded.
        standIn.seed("$job/steps/step-1", mapOf("schemaVersion" to "jobtemplate-2023-09", "dependencies" to listOf("step-0"), "template" to mapOf("name" to "render")))
        val response = client.batchGetJobEntity(BatchGetJobEntityRequest {
            farmId = "farm-1"; fleetId = "fleet-1"; workerId = "worker-1"
            identifiers = listOf(
                JobEntityIdentifiersUnion.JobDetails(JobDetailsIdentifiers { this.jobId = jobId }),
                JobEntityIdentifiersUnion.JobAttachmentDetails(JobAttachmentDetailsIdentifiers { this.jobId = jobId }),
                JobEntityIdentifiersUnion.StepDetails(StepDetailsIdentifiers { this.jobId = jobId; stepId = "step-1" }),
                JobEntityIdentifiersUnion.EnvironmentDetails(EnvironmentDetailsIdentifiers { this.jobId = jobId; environmentId = "env-9" }),
                JobEntityIdentifiersUnion.JobDetails(JobDetailsIdentifiers { this.jobId = "job-missing" }),
            )
        })
        // entities holds only the three found entities, in request order, and each union variant
        // matches its identifier's kind.
        val details = (response.entities[0] as JobEntity.JobDetails).value
        assertEquals(listOf(jobId, "jobtemplate-2023-09", "/jobs/q1"), listOf(details.jobId, details.schemaVersion, details.logGroupName))
        assertEquals(RunAs.WorkerAgentUser, details.jobRunAsUser?.runAs)
        assertEquals(JobParameter.String("1-10"), details.parameters!!["frames"])
        assertEquals("/proj", (response.entities[1] as JobEntity.JobAttachmentDetails).value.attachments.manifests.single().rootPath)
        val step = (response.entities[2] as JobEntity.StepDetails).value
        assertEquals(listOf(jobId, "step-1", listOf("step-0")), listOf(step.jobId, step.stepId, step.dependencies))
        assertEquals(3, response.entities.size)
        // errors follow request order too: the missing environment first, then the unknown job,
        // each as the error variant of its identifier's kind.
        val environment = (response.errors[0] as GetJobEntityError.EnvironmentDetails).value
        assertEquals(listOf(jobId, "env-9", JobEntityErrorCode.ResourceNotFoundException), listOf(environment.jobId, environment.environmentId, environment.code))
        assertEquals("job-missing", (response.errors[1] as GetJobEntityError.JobDetails).value.jobId)
    }

    @Test
    fun createJobErrorsBecomeTypedExceptionsAndMissingLabelsFailBeforeSending() {
        // A POST to queue full is answered with a 402 quota error carrying serviceCode and
        // quotaCode.
        standIn.route("POST", "farms/farm-1/queues/full/jobs") {
            DeadlineStandIn.Answer(402, mapOf("message" to "too many jobs", "serviceCode" to "deadline", "quotaCode" to "q-jobs"), "ServiceQuotaExceededException")
        }
        val quota = assertThrows<ServiceQuotaExceededException> { runBlocking { create("full", 1) } }
        assertEquals("q-jobs" to 402, quota.quotaCode to quota.sdkErrorMetadata.protocolResponse?.status?.value)
        // queueId is part of the URI, so leaving it out fails with IllegalArgumentException before
        // anything is sent.
        val missing = assertThrows<IllegalArgumentException> { runBlocking { client.createJob(CreateJobRequest { farmId = "farm-1" }) } }
        assertEquals("queueId is bound to the URI and must not be null", missing.message)
        // The routed call stored nothing and the call missing its label was never sent, so no
        // record exists.
        assertTrue(standIn.records.isEmpty())
    }
}

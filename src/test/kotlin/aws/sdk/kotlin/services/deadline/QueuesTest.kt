/*
 * Tests the DeadlineClient operations for queues, queue environments, queue members, queue roles
 * and storage profiles against a fresh DeadlineStandIn per test. Writes are checked through the
 * raw record standIn stores under farms/farm-1/..., which shows the JSON the client sends, such as
 * union members as single-key objects and enums as upper-case wire strings. Reads are checked by
 * seeding records and comparing the models the client builds. The createQueue, getQueue and
 * notFound helpers fix farm-1 and shorten the common calls. Later tests cover paginators, unknown
 * union members, missing path labels and per-operation error mapping.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.sdk.kotlin.services.deadline.paginators.environments
import aws.sdk.kotlin.services.deadline.paginators.listQueueEnvironmentsPaginated
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class QueuesTest {
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * One WeightedBalanced configuration reused by several tests; its negative, fractional and
     * zero weights and both override members check that every field round-trips.
     */
    private val weighted = SchedulingConfiguration.WeightedBalanced(WeightedBalancedSchedulingConfiguration {
        priorityWeight = 100.0
        errorWeight = -10.5
        submissionTimeWeight = 3.0
        renderingTaskWeight = 0.0
        renderingTaskBuffer = 2
        maxPriorityOverride = SchedulingMaxPriorityOverride.AlwaysScheduleFirst(SchedulingMaxPriorityOverrideAlwaysScheduleFirst {})
        minPriorityOverride = SchedulingMinPriorityOverride.AlwaysScheduleLast(SchedulingMinPriorityOverrideAlwaysScheduleLast {})
    })

    /**
     * The caller's block runs after the defaults, so it can add fields and can also override
     * farmId or displayName; only the new queueId is returned.
     */
    private suspend fun createQueue(name: String, block: CreateQueueRequest.Builder.() -> Unit = {}) = client.createQueue(CreateQueueRequest {
        farmId = "farm-1"
        displayName = name
        block()
    }).queueId

    private suspend fun getQueue(id: String) = client.getQueue(GetQueueRequest { farmId = "farm-1"; queueId = id })

    /**
     * Runs the suspend block under runBlocking because assertThrows takes a plain lambda, and
     * returns the exception so callers can read resourceId.
     */
    private fun notFound(block: suspend () -> Unit) = assertThrows<ResourceNotFoundException> { runBlocking { block() } }

    @Test
    fun createQueueWritesTheSchedulingUnionAndRunAsUser() = runBlocking {
        val id = createQueue("render") {
            schedulingConfiguration = weighted
            jobRunAsUser = JobRunAsUser { runAs = RunAs.QueueConfiguredUser; posix = PosixUser { user = "render"; group = "artists" } }
            defaultBudgetAction = DefaultQueueBudgetAction.StopSchedulingAndCancelTasks
            tags = mapOf("team" to "fx")
        }
        val record = standIn.records["farms/farm-1/queues/$id"]!!
        // The union is written as an object with one key naming the chosen member, and the empty
        // override structures become empty objects.
        assertEquals(
            mapOf(
                "weightedBalanced" to mapOf(
                    "priorityWeight" to 100.0, "errorWeight" to -10.5, "submissionTimeWeight" to 3.0, "renderingTaskWeight" to 0.0,
                    "renderingTaskBuffer" to 2, "maxPriorityOverride" to mapOf("alwaysScheduleFirst" to emptyMap<String, Any>()),
                    "minPriorityOverride" to mapOf("alwaysScheduleLast" to emptyMap<String, Any>()),
                ),
            ),
            record["schedulingConfiguration"],
        )
        // RunAs.QueueConfiguredUser is written as its wire string, next to the nested posix
        // object.
        assertEquals(mapOf("posix" to mapOf("user" to "render", "group" to "artists"), "runAs" to "QUEUE_CONFIGURED_USER"), record["jobRunAsUser"])
        assertEquals("STOP_SCHEDULING_AND_CANCEL_TASKS", record["defaultBudgetAction"])
        assertEquals(mapOf("team" to "fx"), record["tags"])
    }

    @Test
    fun getQueueReadsBackEachSchedulingChoice() = runBlocking {
        val choices = listOf(
            weighted,
            SchedulingConfiguration.PriorityFifo(PriorityFifoSchedulingConfiguration {}),
            SchedulingConfiguration.PriorityBalanced(PriorityBalancedSchedulingConfiguration { renderingTaskBuffer = 5 }),
        )
        // Every union branch is created and then read back in turn, and each decoded value must
        // equal the original, including the empty PriorityFifo.
        for (choice in choices) {
            val id = createQueue("q") {
                schedulingConfiguration = choice
                jobAttachmentSettings = JobAttachmentSettings { s3BucketName = "bucket"; rootPrefix = "jobs/" }
                jobRunAsUser = JobRunAsUser { runAs = RunAs.WorkerAgentUser }
                allowedStorageProfileIds = listOf("sp-1")
            }
            val queue = getQueue(id)
            assertEquals(choice, queue.schedulingConfiguration)
            assertEquals(id, queue.queueId)
            assertEquals("farm-1", queue.farmId)
            assertEquals("bucket", queue.jobAttachmentSettings?.s3BucketName)
            assertEquals(RunAs.WorkerAgentUser, queue.jobRunAsUser?.runAs)
            assertEquals(listOf("sp-1"), queue.allowedStorageProfileIds)
        }
    }

    @Test
    fun updateQueueMergesMembersAndListChanges() = runBlocking {
        // The update below sends lists of additions and removals rather than a full list.
        val id = createQueue("before") { allowedStorageProfileIds = listOf("sp-1", "sp-2"); schedulingConfiguration = weighted }
        client.updateQueue(UpdateQueueRequest {
            farmId = "farm-1"
            queueId = id
            displayName = "after"
            schedulingConfiguration = SchedulingConfiguration.PriorityFifo(PriorityFifoSchedulingConfiguration {})
            // Removing sp-1 and adding sp-3 turns [sp-1, sp-2] into [sp-2, sp-3], and
            // requiredFileSystemLocationNames, never set on create, gains assets.
            allowedStorageProfileIdsToRemove = listOf("sp-1")
            allowedStorageProfileIdsToAdd = listOf("sp-3")
            requiredFileSystemLocationNamesToAdd = listOf("assets")
        })
        val queue = getQueue(id)
        assertEquals("after", queue.displayName)
        // Replacing the union with PriorityFifo leaves no trace of the weighted member.
        assertEquals(SchedulingConfiguration.PriorityFifo(PriorityFifoSchedulingConfiguration {}), queue.schedulingConfiguration)
        assertEquals(listOf("sp-2", "sp-3"), queue.allowedStorageProfileIds)
        assertEquals(listOf("assets"), queue.requiredFileSystemLocationNames)
    }

    @Test
    fun deleteQueueThenGetIsNotFound() = runBlocking {
        val id = createQueue("gone")
        client.deleteQueue(DeleteQueueRequest { farmId = "farm-1"; queueId = id })
        // The not-found error carries the queue id, and deleting the queue a second time is also
        // not found.
        assertEquals(id, notFound { getQueue(id) }.resourceId)
        notFound { client.deleteQueue(DeleteQueueRequest { farmId = "farm-1"; queueId = id }) }
        Unit
    }

    @Test
    fun listQueuesAcrossPagesAndByStatus() = runBlocking {
        // Two of the three seeded queues are SCHEDULING_BLOCKED, so the status filter can be
        // checked apart from paging.
        for ((id, status) in listOf("q1" to "IDLE", "q2" to "SCHEDULING_BLOCKED", "q3" to "SCHEDULING_BLOCKED")) {
            standIn.seed("farms/farm-1/queues/$id", mapOf("farmId" to "farm-1", "queueId" to id, "displayName" to id, "status" to status,
                "defaultBudgetAction" to "NONE", "blockedReason" to "BUDGET_THRESHOLD_REACHED", "createdAt" to "2024-05-01T10:00:00Z", "createdBy" to "u"))
        }
        // This member record under q3 is what the principalId filter matches, so p-7 selects only
        // q3.
        standIn.seed("farms/farm-1/queues/q3/members/m1", mapOf("principalId" to "p-7"))
        val first = client.listQueues(ListQueuesRequest { farmId = "farm-1"; maxResults = 2 })
        val second = client.listQueues(ListQueuesRequest { farmId = "farm-1"; maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf("q1", "q2", "q3"), (first.queues + second.queues).map { it.queueId })
        assertNull(second.nextToken)
        val blocked = client.listQueues(ListQueuesRequest { farmId = "farm-1"; status = QueueStatus.SchedulingBlocked }).queues
        assertEquals(listOf("q2", "q3"), blocked.map { it.queueId })
        assertEquals(QueueBlockedReason.BudgetThresholdReached, blocked[0].blockedReason)
        // The seeded createdAt string is parsed to the same Instant that fromIso8601 gives for
        // that text.
        assertEquals(Instant.fromIso8601("2024-05-01T10:00:00Z"), blocked[0].createdAt)
        val byPrincipal = client.listQueues(ListQueuesRequest { farmId = "farm-1"; principalId = "p-7" }).queues
        assertEquals(listOf("q3"), byPrincipal.map { it.queueId })
    }

    @Test
    fun listQueueMembers() = runBlocking {
        for ((id, level) in listOf("u1" to "OWNER", "g1" to "VIEWER")) {
            // principalType comes from the id prefix: g1 is seeded as GROUP and u1 as USER.
            standIn.seed("farms/farm-1/queues/q1/members/$id", mapOf("farmId" to "farm-1", "queueId" to "q1", "principalId" to id,
                "principalType" to if (id.startsWith("g")) "GROUP" else "USER", "identityStoreId" to "store", "membershipLevel" to level))
        }
        val members = client.listQueueMembers(ListQueueMembersRequest { farmId = "farm-1"; queueId = "q1" }).members
        assertEquals(listOf("u1", "g1"), members.map { it.principalId })
        assertEquals(listOf(DeadlinePrincipalType.User, DeadlinePrincipalType.Group), members.map { it.principalType })
        assertEquals(listOf(MembershipLevel.Owner, MembershipLevel.Viewer), members.map { it.membershipLevel })
    }

    @Test
    fun queueRolesAnswerFreshCredentialsForAQueueThatExists() = runBlocking {
        val id = createQueue("q")
        val read = client.assumeQueueRoleForRead(AssumeQueueRoleForReadRequest { farmId = "farm-1"; queueId = id }).credentials
        val user = client.assumeQueueRoleForUser(AssumeQueueRoleForUserRequest { farmId = "farm-1"; queueId = id }).credentials
        // The read and user roles must return different access key ids and session tokens, so each
        // call issues its own credentials.
        assertNotEquals(read.accessKeyId, user.accessKeyId)
        assertNotEquals(read.sessionToken, user.sessionToken)
        assertTrue(read.accessKeyId.isNotEmpty() && user.secretAccessKey.isNotEmpty())
        // Both expirations must be later than the current time.
        assertTrue(read.expiration > Instant.now() && user.expiration > Instant.now())
        // For a queue id with no record, both role calls fail as not found.
        notFound { client.assumeQueueRoleForRead(AssumeQueueRoleForReadRequest { farmId = "farm-1"; queueId = "nope" }) }
        notFound { client.assumeQueueRoleForUser(AssumeQueueRoleForUserRequest { farmId = "farm-1"; queueId = "nope" }) }
        Unit
    }

    @Test
    fun listQueueEnvironmentsPagesAndItemsAcrossAPageBoundary() = runBlocking {
        for (i in 1..3) {
            // env-1 to env-3 get priorities 10, 20 and 30; env-9 belongs to q2 and must not
            // appear.
            standIn.seed("farms/farm-1/queues/q1/environments/env-$i", mapOf("queueEnvironmentId" to "env-$i", "name" to "E$i", "priority" to i * 10))
        }
        standIn.seed("farms/farm-1/queues/q2/environments/env-9", mapOf("queueEnvironmentId" to "env-9", "name" to "other", "priority" to 1))
        val request = ListQueueEnvironmentsRequest { farmId = "farm-1"; queueId = "q1"; maxResults = 2 }
        // The paginator keeps following nextToken until it is null: three environments with
        // maxResults 2 give pages of sizes 2 and 1.
        val pages = client.listQueueEnvironmentsPaginated(request).toList()
        assertEquals(listOf(2, 1), pages.map { it.environments.size })
        // environments() flattens the pages into one flow of items across the page boundary.
        val environments = client.listQueueEnvironmentsPaginated(request).environments().toList()
        assertEquals(listOf("env-1", "env-2", "env-3"), environments.map { it.queueEnvironmentId })
        assertEquals(listOf(10, 20, 30), environments.map { it.priority })
        // Starting the paginator from the first page's token yields only the third environment.
        val rest = client.listQueueEnvironmentsPaginated(request.copy { nextToken = pages[0].nextToken }).environments().toList()
        assertEquals(listOf("E3"), rest.map { it.name })
    }

    @Test
    fun updateQueueEnvironment() = runBlocking {
        standIn.seed("farms/farm-1/queues/q1/environments/env-1", mapOf("queueEnvironmentId" to "env-1", "name" to "E1", "priority" to 1))
        client.updateQueueEnvironment(UpdateQueueEnvironmentRequest {
            farmId = "farm-1"; queueId = "q1"; queueEnvironmentId = "env-1"
            priority = 7; templateType = EnvironmentTemplateType.Yaml; template = "a: 1"
        })
        val record = standIn.records["farms/farm-1/queues/q1/environments/env-1"]!!
        // Only the fields that were sent change: name E1 is kept, priority becomes 7, and
        // templateType is stored as YAML.
        assertEquals(mapOf("queueEnvironmentId" to "env-1", "name" to "E1", "priority" to 7, "templateType" to "YAML", "template" to "a: 1"), record)
        // env-2 has no record, so the update fails as not found rather than creating it.
        notFound { client.updateQueueEnvironment(UpdateQueueEnvironmentRequest { farmId = "farm-1"; queueId = "q1"; queueEnvironmentId = "env-2"; priority = 1 }) }
        Unit
    }

    /**
     * With no location arguments, fileSystemLocations is seeded as an empty list.
     */
    private fun seedProfile(id: String, vararg locations: Map<String, String>) = standIn.seed("farms/farm-1/storage-profiles/$id", mapOf(
        "storageProfileId" to id, "displayName" to "Profile $id", "osFamily" to "LINUX", "fileSystemLocations" to locations.toList(),
        "createdAt" to "2024-02-03T04:05:06Z", "createdBy" to "admin",
    ))

    /**
     * One SHARED location, reused both for seeding and as the value to remove.
     */
    private val shared = mapOf("name" to "assets", "path" to "/mnt/assets", "type" to "SHARED")

    @Test
    fun getStorageProfile() = runBlocking {
        seedProfile("sp-1", shared)
        val profile = client.getStorageProfile(GetStorageProfileRequest { farmId = "farm-1"; storageProfileId = "sp-1" })
        assertEquals(StorageProfileOperatingSystemFamily.Linux, profile.osFamily)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), profile.createdAt)
        // The seeded strings become an enum and an Instant, and the location equals a
        // FileSystemLocation built with the same three fields.
        assertEquals(listOf(FileSystemLocation { name = "assets"; path = "/mnt/assets"; type = FileSystemLocationType.Shared }), profile.fileSystemLocations)
    }

    @Test
    fun updateStorageProfileAddsAndRemovesLocations() = runBlocking {
        seedProfile("sp-1", shared)
        client.updateStorageProfile(UpdateStorageProfileRequest {
            farmId = "farm-1"; storageProfileId = "sp-1"
            displayName = "Renamed"; osFamily = StorageProfileOperatingSystemFamily.Windows
            // The removed location repeats all three fields of the seeded one, and the added
            // location is a LOCAL Windows path, so only scratch remains.
            fileSystemLocationsToRemove = listOf(FileSystemLocation { name = "assets"; path = "/mnt/assets"; type = FileSystemLocationType.Shared })
            fileSystemLocationsToAdd = listOf(FileSystemLocation { name = "scratch"; path = "D:\\scratch"; type = FileSystemLocationType.Local })
        })
        val profile = client.getStorageProfile(GetStorageProfileRequest { farmId = "farm-1"; storageProfileId = "sp-1" })
        assertEquals("Renamed", profile.displayName)
        assertEquals(StorageProfileOperatingSystemFamily.Windows, profile.osFamily)
        assertEquals(listOf("scratch" to FileSystemLocationType.Local), profile.fileSystemLocations!!.map { it.name to it.type })
    }

    @Test
    fun deleteStorageProfileThenGetIsNotFound() = runBlocking {
        seedProfile("sp-1")
        client.deleteStorageProfile(DeleteStorageProfileRequest { farmId = "farm-1"; storageProfileId = "sp-1" })
        notFound { client.getStorageProfile(GetStorageProfileRequest { farmId = "farm-1"; storageProfileId = "sp-1" }) }
        Unit
    }

    @Test
    fun aQueueSeesOnlyTheStorageProfilesItAllows() = runBlocking {
        seedProfile("sp-1", shared)
        seedProfile("sp-2")
        seedProfile("sp-3")
        // The queue allows sp-1 and sp-3, so sp-2 must stay hidden from the queue operations even
        // though its record exists.
        val id = createQueue("q") { allowedStorageProfileIds = listOf("sp-1", "sp-3") }
        val listed = client.listStorageProfilesForQueue(ListStorageProfilesForQueueRequest { farmId = "farm-1"; queueId = id }).storageProfiles
        assertEquals(listOf("sp-1", "sp-3"), listed.map { it.storageProfileId })
        assertEquals(StorageProfileOperatingSystemFamily.Linux, listed[0].osFamily)
        val profile = client.getStorageProfileForQueue(GetStorageProfileForQueueRequest { farmId = "farm-1"; queueId = id; storageProfileId = "sp-1" })
        assertEquals("Profile sp-1", profile.displayName)
        assertEquals(listOf("/mnt/assets"), profile.fileSystemLocations!!.map { it.path })
        notFound { client.getStorageProfileForQueue(GetStorageProfileForQueueRequest { farmId = "farm-1"; queueId = id; storageProfileId = "sp-2" }) }
        Unit
    }

    @Test
    fun schedulingUnionsReadUnknownMembersAndRejectEmptyOnes() = runBlocking {
        // newestFirst is not a member the client knows, so the union reads as SdkUnknown instead
        // of failing.
        standIn.seed("farms/farm-1/queues/q1", mapOf("schedulingConfiguration" to mapOf("newestFirst" to emptyMap<String, Any>())))
        assertEquals(SchedulingConfiguration.SdkUnknown, getQueue("q1").schedulingConfiguration)
        // In the overrides, a __type key next to a known member is ignored, while an object
        // holding only an unknown member reads as SdkUnknown.
        standIn.seed("farms/farm-1/queues/q2", mapOf("schedulingConfiguration" to mapOf("weightedBalanced" to mapOf(
            "maxPriorityOverride" to mapOf("__type" to "x", "alwaysScheduleFirst" to emptyMap<String, Any>()),
            "minPriorityOverride" to mapOf("sometimes" to emptyMap<String, Any>())))))
        val config = (getQueue("q2").schedulingConfiguration as SchedulingConfiguration.WeightedBalanced).value
        assertTrue(config.maxPriorityOverride is SchedulingMaxPriorityOverride.AlwaysScheduleFirst)
        assertEquals(SchedulingMinPriorityOverride.SdkUnknown, config.minPriorityOverride)
        // An object with only __type names no member at all, and reading it throws
        // DeserializationException.
        standIn.seed("farms/farm-1/queues/q3", mapOf("schedulingConfiguration" to mapOf("__type" to "x")))
        assertThrows<DeserializationException> { runBlocking { getQueue("q3") } }
        // SdkUnknown cannot be written, so the create fails during serialization; the count of 3
        // shows that no new record was stored.
        assertThrows<SerializationException> { runBlocking { createQueue("q") { schedulingConfiguration = SchedulingConfiguration.SdkUnknown } } }
        assertEquals(3, standIn.records.size)
    }

    @Test
    fun nullPathLabelsFailBeforeSending() {
        // Each call leaves one URI-bound label null, and the messages are compared in call order,
        // with the expected label named in each.
        val calls: List<suspend () -> Unit> = listOf(
            { client.getQueue(GetQueueRequest { farmId = "farm-1" }) },
            { client.listQueueEnvironments(ListQueueEnvironmentsRequest { farmId = "farm-1" }) },
            { client.updateQueueEnvironment(UpdateQueueEnvironmentRequest { farmId = "farm-1"; queueId = "q1" }) },
            { client.getStorageProfileForQueue(GetStorageProfileForQueueRequest { farmId = "farm-1"; queueId = "q1" }) },
            { client.listQueues(ListQueuesRequest {}) },
        )
        val messages = calls.map { call -> assertThrows<IllegalArgumentException> { runBlocking { call() } }.message }
        assertEquals(
            listOf("queueId", "queueId", "queueEnvironmentId", "storageProfileId", "farmId").map { "$it is bound to the URI and must not be null" },
            messages,
        )
    }

    @Test
    fun errorCodesMapToTheOperationsExceptions() = runBlocking {
        // The route uses * for the farm segment, so the 409 applies whatever farm id the delete
        // sends.
        standIn.route("DELETE", "farms/*/queues/busy") { DeadlineStandIn.Answer(409, mapOf("message" to "jobs running", "resourceId" to "busy"), "ConflictException") }
        standIn.route("POST", "farms/full/queues") {
            DeadlineStandIn.Answer(402, mapOf("message" to "too many", "quotaCode" to "queues", "serviceCode" to "farm"), "ServiceQuotaExceededException")
        }
        // The same ConflictException code that deleteQueue maps to ConflictException comes back
        // from updateQueueEnvironment as a plain DeadlineException, with the code kept in the
        // error metadata.
        standIn.route("PATCH", "farms/*/queues/*/environments/busy") { DeadlineStandIn.Answer(409, mapOf("message" to "no"), "ConflictException") }
        val conflict = assertThrows<ConflictException> { runBlocking { client.deleteQueue(DeleteQueueRequest { farmId = "farm-1"; queueId = "busy" }) } }
        assertEquals("busy", conflict.resourceId)
        val quota = assertThrows<ServiceQuotaExceededException> { runBlocking { client.createQueue(CreateQueueRequest { farmId = "full"; displayName = "q" }) } }
        assertEquals("queues", quota.quotaCode)
        val plain = assertThrows<DeadlineException> {
            runBlocking { client.updateQueueEnvironment(UpdateQueueEnvironmentRequest { farmId = "farm-1"; queueId = "q1"; queueEnvironmentId = "busy" }) }
        }
        assertEquals(DeadlineException::class, plain::class)
        assertEquals("ConflictException", plain.sdkErrorMetadata.errorCode)
    }
}

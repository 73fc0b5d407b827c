/*
 * Exercises the Deadline client against DeadlineStandIn: the tests start it, point the client at
 * it and inspect its records map of request bodies keyed by resource path. Helpers create farms
 * and budgets through the client and seed membership records straight into the server. The tests
 * then check which bodies arrived, how lists page and filter, and how enums, floats and timestamps
 * are read back. They also check which calls fail with ResourceNotFoundException or
 * ValidationException, and that bad input fails on the client before anything is sent.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.sdk.kotlin.services.deadline.paginators.budgets
import aws.sdk.kotlin.services.deadline.paginators.farms
import aws.sdk.kotlin.services.deadline.paginators.listBudgetsPaginated
import aws.sdk.kotlin.services.deadline.paginators.listFarmsPaginated
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class FarmsTest {
    /**
     * JUnit makes a new instance for each test by default, so each test gets its own started
     * DeadlineStandIn with empty records and a client pointed at it.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    /**
     * The client is closed before the server it talks to.
     */
    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * Returns the id the server assigned; tests compare these ids against list results to check
     * their order.
     */
    private suspend fun farm(name: String) = client.createFarm(CreateFarmRequest { displayName = name }).farmId

    /**
     * Every budget gets the same limit, schedule and single action; only the tracked queue id
     * varies, and it is built from the name, so name c tracks queue-c.
     */
    private suspend fun budget(farmId: String, name: String) = client.createBudget(CreateBudgetRequest {
        this.farmId = farmId
        displayName = name
        approximateDollarLimit = 250f
        usageTrackingResource = UsageTrackingResource.QueueId("queue-$name")
        schedule = BudgetSchedule.Fixed(FixedBudgetSchedule {
            startTime = Instant.fromIso8601("2026-01-01T00:00:00Z")
            endTime = Instant.fromIso8601("2026-02-01T00:00:00Z")
        })
        actions = listOf(BudgetActionToAdd { type = BudgetActionType.StopSchedulingAndCancelTasks; thresholdPercentage = 80f; description = "stop" })
    }).budgetId

    /**
     * Seeds a membership record directly, bypassing the client, so the member and farm list tests
     * control exactly which principals belong to which farm.
     */
    private fun member(farmId: String, principalId: String, level: String) = standIn.seed(
        "farms/$farmId/members/$principalId",
        mapOf("farmId" to farmId, "principalId" to principalId, "principalType" to "USER", "identityStoreId" to "store-1", "membershipLevel" to level),
    )

    @Test
    fun createFarmStoresTheBody() = runBlocking<Unit> {
        val id = client.createFarm(CreateFarmRequest {
            displayName = "Render"
            description = "main farm"
            kmsKeyArn = "arn:key/k1"
            tags = mapOf("team" to "lighting")
        }).farmId
        val record = standIn.records["farms/$id"]!!
        assertEquals(listOf("Render", "main farm", "arn:key/k1"), listOf(record["displayName"], record["description"], record["kmsKeyArn"]))
        assertEquals(mapOf("team" to "lighting"), record["tags"])
    }

    @Test
    fun listFarmsAcrossPagesAndAsAFlow() = runBlocking<Unit> {
        val ids = listOf(farm("a"), farm("b"), farm("c"))
        val pages = client.listFarmsPaginated(ListFarmsRequest { maxResults = 2 }).toList()
        assertEquals(listOf(2, 1), pages.map { it.farms.size })
        val farms = client.listFarmsPaginated(ListFarmsRequest { maxResults = 2 }).farms().toList()
        assertEquals(ids, farms.map { it.farmId })
        assertEquals(listOf("a", "b", "c"), farms.map { it.displayName })
    }

    @Test
    fun listFarmsOfOnePrincipal() = runBlocking<Unit> {
        val (f1, f2, f3) = listOf(farm("a"), farm("b"), farm("c"))
        member(f1, "user-1", "OWNER")
        member(f3, "user-1", "VIEWER")
        member(f2, "user-2", "VIEWER")
        val farms = client.listFarms(ListFarmsRequest { principalId = "user-1" }).farms
        assertEquals(listOf(f1, f3), farms.map { it.farmId })
    }

    @Test
    fun deleteFarmThenDeletingAgainIsNotFound() = runBlocking<Unit> {
        val id = farm("a")
        val kept = farm("b")
        client.deleteFarm(DeleteFarmRequest { farmId = id })
        assertEquals(listOf(kept), client.listFarms(ListFarmsRequest {}).farms.map { it.farmId })
        val ex = assertThrows<ResourceNotFoundException> { runBlocking { client.deleteFarm(DeleteFarmRequest { farmId = id }) } }
        assertEquals(id, ex.resourceId)
    }

    @Test
    fun listFarmMembersReadsTheirEnums() = runBlocking<Unit> {
        member("f1", "user-1", "OWNER")
        member("f1", "user-2", "SUPERVISOR")
        member("f2", "user-3", "VIEWER")
        val members = client.listFarmMembers(ListFarmMembersRequest { farmId = "f1" }).members
        assertEquals(listOf("user-1", "user-2"), members.map { it.principalId })
        assertEquals(listOf(MembershipLevel.Owner, MembershipLevel.SdkUnknown("SUPERVISOR")), members.map { it.membershipLevel })
        assertEquals(DeadlinePrincipalType.User, members[0].principalType)
    }

    @Test
    fun disassociateMemberFromFarm() = runBlocking<Unit> {
        member("f1", "user-1", "OWNER")
        member("f1", "user-2", "VIEWER")
        client.disassociateMemberFromFarm(DisassociateMemberFromFarmRequest { farmId = "f1"; principalId = "user-1" })
        assertEquals(listOf("user-2"), client.listFarmMembers(ListFarmMembersRequest { farmId = "f1" }).members.map { it.principalId })
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.disassociateMemberFromFarm(DisassociateMemberFromFarmRequest { farmId = "f1"; principalId = "user-1" }) }
        }
    }

    @Test
    fun createBudgetWritesScheduleActionsAndTrackedQueue() = runBlocking<Unit> {
        val id = budget("f1", "b1")
        val record = standIn.records["farms/f1/budgets/$id"]!!
        assertEquals(mapOf("fixed" to mapOf("endTime" to "2026-02-01T00:00:00Z", "startTime" to "2026-01-01T00:00:00Z")), record["schedule"])
        assertEquals(listOf(mapOf("description" to "stop", "thresholdPercentage" to 80.0, "type" to "STOP_SCHEDULING_AND_CANCEL_TASKS")), record["actions"])
        assertEquals(mapOf("queueId" to "queue-b1"), record["usageTrackingResource"])
        assertEquals(250.0, record["approximateDollarLimit"])
    }

    @Test
    fun listBudgetsAcrossPagesAndAsAFlow() = runBlocking<Unit> {
        val ids = listOf(budget("f1", "a"), budget("f1", "b"), budget("f1", "c"))
        budget("f2", "d")
        val request = ListBudgetsRequest { farmId = "f1"; maxResults = 2 }
        assertEquals(2, client.listBudgetsPaginated(request).toList().size)
        val budgets = client.listBudgetsPaginated(request).budgets().toList()
        assertEquals(ids, budgets.map { it.budgetId })
        assertEquals(UsageTrackingResource.QueueId("queue-c"), budgets[2].usageTrackingResource)
        assertEquals(250f, budgets[0].approximateDollarLimit)
    }

    @Test
    fun listBudgetsByStatusReadsUsages() = runBlocking<Unit> {
        val common = mapOf("displayName" to "b", "usages" to mapOf("approximateDollarUsage" to 12.5), "createdAt" to "2026-01-02T03:04:05Z")
        standIn.seed("farms/f1/budgets/b1", common + mapOf("budgetId" to "b1", "status" to "ACTIVE"))
        standIn.seed("farms/f1/budgets/b2", common + mapOf("budgetId" to "b2", "status" to "INACTIVE"))
        standIn.seed("farms/f1/budgets/b3", common + mapOf("budgetId" to "b3", "status" to "ACTIVE"))
        val active = client.listBudgets(ListBudgetsRequest { farmId = "f1"; status = BudgetStatus.Active }).budgets
        assertEquals(listOf("b1", "b3"), active.map { it.budgetId })
        assertEquals(12.5f, active[0].usages.approximateDollarUsage)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), active[0].createdAt)
        assertEquals(BudgetStatus.Active, active[1].status)
    }

    @Test
    fun deleteBudget() = runBlocking<Unit> {
        val id = budget("f1", "a")
        val kept = budget("f1", "b")
        client.deleteBudget(DeleteBudgetRequest { farmId = "f1"; budgetId = id })
        assertEquals(listOf(kept), client.listBudgets(ListBudgetsRequest { farmId = "f1" }).budgets.map { it.budgetId })
        assertThrows<ResourceNotFoundException> { runBlocking { client.deleteBudget(DeleteBudgetRequest { farmId = "f1"; budgetId = id }) } }
    }

    @Test
    fun createGetAndListMonitors() = runBlocking<Unit> {
        val created = client.createMonitor(CreateMonitorRequest {
            displayName = "Studio"
            subdomain = "studio"
            roleArn = "arn:role/monitor"
            identityCenterInstanceArn = "arn:instance/i1"
        })
        client.createMonitor(CreateMonitorRequest { displayName = "Second"; subdomain = "second" })
        val monitor = client.getMonitor(GetMonitorRequest { monitorId = created.monitorId })
        assertEquals(listOf("Studio", "studio", "arn:role/monitor", "arn:instance/i1"), listOf(monitor.displayName, monitor.subdomain, monitor.roleArn, monitor.identityCenterInstanceArn))
        assertEquals(created.identityCenterApplicationArn, monitor.identityCenterApplicationArn)
        assertTrue(created.identityCenterApplicationArn.isNotEmpty())
        val monitors = client.listMonitors(ListMonitorsRequest { maxResults = 5 }).monitors
        assertEquals(listOf("Studio", "Second"), monitors.map { it.displayName })
        assertThrows<ResourceNotFoundException> { runBlocking { client.getMonitor(GetMonitorRequest { monitorId = "monitor-none" }) } }
    }

    @Test
    fun tagAndUntagAResource() = runBlocking<Unit> {
        val arn = "arn:farm:region:1:farm/farm-1"
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("a" to "1", "b" to "2") })
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("b" to "3", "c/d" to "4", "e" to "5") })
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("a", "c/d") })
        assertEquals(mapOf("b" to "3", "e" to "5"), standIn.records["tags/$arn"]!!["tags"])
        // A tag call with no tags is rejected with reason FieldValidationFailed, and untagging an
        // arn that was never tagged gives not found.
        val invalid = assertThrows<ValidationException> { runBlocking { client.tagResource(TagResourceRequest { resourceArn = arn }) } }
        assertEquals(ValidationExceptionReason.FieldValidationFailed, invalid.reason)
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.untagResource(UntagResourceRequest { resourceArn = "arn:farm:region:1:farm/other"; tagKeys = listOf("a") }) }
        }
    }

    @Test
    fun badInputFailsBeforeSendingAndBadAnswersFailToRead() {
        val noFarm = assertThrows<IllegalArgumentException> { runBlocking { client.createBudget(CreateBudgetRequest { displayName = "b" }) } }
        assertEquals("farmId is bound to the URI and must not be null", noFarm.message)
        assertThrows<SerializationException> {
            runBlocking { client.createBudget(CreateBudgetRequest { farmId = "f1"; schedule = BudgetSchedule.SdkUnknown }) }
        }
        assertTrue(standIn.records.isEmpty())
        standIn.route("GET", "farms/bad/members") { DeadlineStandIn.Answer(200, mapOf("members" to listOf(null))) }
        assertThrows<DeserializationException> { runBlocking { client.listFarmMembers(ListFarmMembersRequest { farmId = "bad" }) } }
    }
}

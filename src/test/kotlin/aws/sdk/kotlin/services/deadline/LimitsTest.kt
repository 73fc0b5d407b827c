/*
 * Tests the DeadlineClient operations for limits, queue-limit associations and queue-fleet
 * associations against a fresh DeadlineStandIn per test. The helpers createLimit, associate and
 * queueLimits shorten the common calls and return only the field a test compares; associate and
 * queueLimits always use farm f1. The tests check both directions. Writes are checked through the
 * records standIn stores under nested keys such as farms/f1/queue-limit-associations/q1/l1. Reads
 * are checked through what list, get and update return, including nextToken paging, enum and
 * unknown statuses, timestamps, reserved characters in path ids, and how each operation maps error
 * answers to exceptions.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class LimitsTest {
    /**
     * Declared before the client so it is running when the client reads its endpointUrl.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * The fixed amountRequirementName and maxCount of 4 are what createLimitThenGetLimit reads
     * back; only the new limitId is returned.
     */
    private suspend fun createLimit(farm: String, name: String) = client.createLimit(CreateLimitRequest {
        farmId = farm
        displayName = name
        amountRequirementName = "amount.worker.license"
        maxCount = 4
    }).limitId

    private suspend fun associate(queue: String, limit: String) =
        client.createQueueLimitAssociation(CreateQueueLimitAssociationRequest { farmId = "f1"; queueId = queue; limitId = limit })

    /**
     * Both filters default to null, and the no-argument call expects all associations back, so a
     * null filter must not narrow the list.
     */
    private suspend fun queueLimits(queue: String? = null, limit: String? = null) =
        client.listQueueLimitAssociations(ListQueueLimitAssociationsRequest { farmId = "f1"; queueId = queue; limitId = limit }).queueLimitAssociations

    @Test
    fun createLimitThenGetLimit() = runBlocking {
        val id = createLimit("f1", "Renderer")
        val limit = client.getLimit(GetLimitRequest { farmId = "f1"; limitId = id })
        assertEquals(id, limit.limitId)
        assertEquals("f1", limit.farmId)
        assertEquals("Renderer", limit.displayName)
        assertEquals("amount.worker.license", limit.amountRequirementName)
        assertEquals(4, limit.maxCount)
        // description was never sent on create, so it reads back as null.
        assertNull(limit.description)
    }

    @Test
    fun listLimitsOfOneFarmAcrossPages() = runBlocking {
        val ids = listOf(createLimit("f1", "a"), createLimit("f1", "b"), createLimit("f1", "c"))
        // The f2 limit must not appear in f1's pages, so f1's three limits split 2 then 1, with no
        // token after the second page.
        createLimit("f2", "other")
        val first = client.listLimits(ListLimitsRequest { farmId = "f1"; maxResults = 2 })
        val second = client.listLimits(ListLimitsRequest { farmId = "f1"; maxResults = 2; nextToken = first.nextToken })
        assertEquals(ids, (first.limits + second.limits).map { it.limitId })
        assertEquals(listOf("a", "b", "c"), (first.limits + second.limits).map { it.displayName })
        assertNull(second.nextToken)
    }

    @Test
    fun createQueueLimitAssociationStoresItUnderBothIds() = runBlocking {
        associate("q1", "l1")
        // The key nests queue id then limit id, so each pair gets its own record.
        val record = standIn.records["farms/f1/queue-limit-associations/q1/l1"]!!
        assertEquals("q1", record["queueId"])
        assertEquals("l1", record["limitId"])
    }

    @Test
    fun listQueueLimitAssociationsFiltersByTheNamedIds() = runBlocking {
        associate("q1", "l1")
        associate("q1", "l2")
        associate("q2", "l1")
        // Three pairs give a check for each direction: q1 has limits l1 and l2, l1 belongs to q1
        // and q2, and no filter returns all three, each in insertion order.
        assertEquals(listOf("l1", "l2"), queueLimits(queue = "q1").map { it.limitId })
        assertEquals(listOf("q1", "q2"), queueLimits(limit = "l1").map { it.queueId })
        assertEquals(3, queueLimits().size)
        // No status was sent on create, yet the association reads back as Active.
        assertEquals(QueueLimitAssociationStatus.Active, queueLimits(queue = "q2").single().status)
    }

    @Test
    fun updateQueueLimitAssociationChangesOnlyThatAssociation() = runBlocking {
        associate("q1", "l1")
        associate("q1", "l2")
        // Only the q1/l2 association changes; q1/l1 stays Active, which the ordered status list
        // shows.
        client.updateQueueLimitAssociation(UpdateQueueLimitAssociationRequest {
            farmId = "f1"; queueId = "q1"; limitId = "l2"; status = UpdateQueueLimitAssociationStatus.StopLimitUsageAndCancelTasks
        })
        assertEquals(
            listOf(QueueLimitAssociationStatus.Active, QueueLimitAssociationStatus.StopLimitUsageAndCancelTasks),
            queueLimits(queue = "q1").map { it.status },
        )
    }

    @Test
    fun deleteQueueLimitAssociationThenDeleteAgainIsNotFound() = runBlocking {
        associate("q1", "l1")
        associate("q1", "l2")
        val request = DeleteQueueLimitAssociationRequest { farmId = "f1"; queueId = "q1"; limitId = "l1" }
        client.deleteQueueLimitAssociation(request)
        assertEquals(listOf("l2"), queueLimits().map { it.limitId })
        // The second delete finds no record, and the error's resourceId is the limit id, not the
        // queue id.
        val ex = assertThrows<ResourceNotFoundException> { runBlocking { client.deleteQueueLimitAssociation(request) } }
        assertEquals("l1", ex.resourceId)
    }

    @Test
    fun listQueueFleetAssociationsFiltersAndPages() = runBlocking {
        val base = "farms/f1/queue-fleet-associations"
        standIn.seed("$base/q1/fl1", mapOf("queueId" to "q1", "fleetId" to "fl1", "status" to "ACTIVE", "createdAt" to "2024-01-02T03:04:05Z", "createdBy" to "u1"))
        standIn.seed("$base/q2/fl1", mapOf("queueId" to "q2", "fleetId" to "fl1", "status" to "STOPPED"))
        // An unrecognized status string is kept as SdkUnknown with the raw value rather than
        // failing the read.
        standIn.seed("$base/q3/fl1", mapOf("queueId" to "q3", "fleetId" to "fl1", "status" to "SOMETHING_NEW"))
        standIn.seed("$base/q1/fl2", mapOf("queueId" to "q1", "fleetId" to "fl2", "status" to "ACTIVE"))
        // The fleetId filter keeps q1, q2 and q3 but not q1/fl2, and maxResults 2 splits those
        // three into pages of 2 and 1.
        val first = client.listQueueFleetAssociations(ListQueueFleetAssociationsRequest { farmId = "f1"; fleetId = "fl1"; maxResults = 2 })
        val second = client.listQueueFleetAssociations(ListQueueFleetAssociationsRequest { farmId = "f1"; fleetId = "fl1"; maxResults = 2; nextToken = first.nextToken })
        val all = first.queueFleetAssociations + second.queueFleetAssociations
        assertEquals(listOf("q1", "q2", "q3"), all.map { it.queueId })
        assertEquals(
            listOf(QueueFleetAssociationStatus.Active, QueueFleetAssociationStatus.Stopped, QueueFleetAssociationStatus.SdkUnknown("SOMETHING_NEW")),
            all.map { it.status },
        )
        // createdAt is stored as an ISO-8601 string and reaches the model as an Instant; the
        // expected number is that same timestamp in epoch seconds.
        assertEquals(1704164645L, all[0].createdAt.epochSeconds)
        // Filtering by queueId instead returns both fleets of q1, in seeded order.
        assertEquals(listOf("fl1", "fl2"), client.listQueueFleetAssociations(ListQueueFleetAssociationsRequest { farmId = "f1"; queueId = "q1" }).queueFleetAssociations.map { it.fleetId })
    }

    @Test
    fun updateQueueFleetAssociation() = runBlocking {
        standIn.seed("farms/f1/queue-fleet-associations/q1/fl1", mapOf("queueId" to "q1", "fleetId" to "fl1", "status" to "ACTIVE"))
        client.updateQueueFleetAssociation(UpdateQueueFleetAssociationRequest {
            farmId = "f1"; queueId = "q1"; fleetId = "fl1"; status = UpdateQueueFleetAssociationStatus.StopSchedulingAndCompleteTasks
        })
        // The update writes the wire string of the enum into the stored record.
        assertEquals("STOP_SCHEDULING_AND_COMPLETE_TASKS", standIn.records["farms/f1/queue-fleet-associations/q1/fl1"]!!["status"])
        // The two ids sit in path order queue then fleet: swapped, they name no association.
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.updateQueueFleetAssociation(UpdateQueueFleetAssociationRequest { farmId = "f1"; queueId = "fl1"; fleetId = "q1" }) }
        }
        // Ends the runBlocking block with Unit so the expression-bodied test returns Unit; JUnit
        // Jupiter only runs test methods that return void.
        Unit
    }

    @Test
    fun idsWithReservedCharactersStayInTheirSegment() = runBlocking {
        // The farm id holds a space and the limit id holds a slash, so the client must encode each
        // label so that it stays within its own path segment and reaches the seeded key.
        standIn.seed("farms/f 1/limits/l/1", mapOf("limitId" to "l/1", "farmId" to "f 1", "displayName" to "odd", "updatedAt" to "2024-05-06T07:08:09Z"))
        val limit = client.getLimit(GetLimitRequest { farmId = "f 1"; limitId = "l/1" })
        assertEquals("odd", limit.displayName)
        // The seeded record has no currentCount, yet the model reads back 0.
        assertEquals(0, limit.currentCount)
        assertEquals(1714979289L, limit.updatedAt?.epochSeconds)
    }

    @Test
    fun errorAnswersMapByEachOperationsTable() {
        // Each route forces one operation into its error branch with a chosen status, body and
        // code.
        standIn.route("POST", "farms/full/limits") {
            DeadlineStandIn.Answer(402, mapOf("message" to "too many", "quotaCode" to "q-9", "serviceCode" to "deadline", "resourceType" to "limit", "reason" to "SERVICE_QUOTA_EXCEEDED_EXCEPTION"), "ServiceQuotaExceededException")
        }
        standIn.route("DELETE", "farms/f1/queue-limit-associations/q1/busy") {
            DeadlineStandIn.Answer(409, mapOf("message" to "still active", "resourceId" to "busy", "resourceType" to "queue-limit-association", "reason" to "STATUS_CONFLICT"), "ConflictException")
        }
        standIn.route("GET", "farms/f1/limits/garbled") { DeadlineStandIn.Answer(500, "not an object") }
        // A 200 answer whose limits list holds a null element is not an error answer, so
        // listLimits fails in deserialization instead of with a DeadlineException.
        standIn.route("GET", "farms/f1/limits") { DeadlineStandIn.Answer(200, mapOf("limits" to listOf(null))) }

        val quota = assertThrows<ServiceQuotaExceededException> { runBlocking { createLimit("full", "x") } }
        assertEquals("q-9", quota.quotaCode)
        assertEquals("ServiceQuotaExceededException", quota.sdkErrorMetadata.errorCode)
        val conflict = assertThrows<ConflictException> {
            runBlocking { client.deleteQueueLimitAssociation(DeleteQueueLimitAssociationRequest { farmId = "f1"; queueId = "q1"; limitId = "busy" }) }
        }
        assertEquals("busy", conflict.resourceId)
        assertEquals(409, conflict.sdkErrorMetadata.protocolResponse?.status?.value)
        val unreadable = assertThrows<DeadlineException> { runBlocking { client.getLimit(GetLimitRequest { farmId = "f1"; limitId = "garbled" }) } }
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        // The unreadable error still keeps the raw response, so its status is available.
        assertEquals(500, unreadable.sdkErrorMetadata.protocolResponse?.status?.value)
        assertThrows<DeserializationException> { runBlocking { client.listLimits(ListLimitsRequest { farmId = "f1" }) } }
    }

    @Test
    fun missingPathIdFailsBeforeSending() {
        // fleetId is left unset, and the client rejects the null label before sending, so standIn
        // stores nothing.
        val label = assertThrows<IllegalArgumentException> {
            runBlocking { client.updateQueueFleetAssociation(UpdateQueueFleetAssociationRequest { farmId = "f1"; queueId = "q1" }) }
        }
        assertEquals("fleetId is bound to the URI and must not be null", label.message)
        assertTrue(standIn.records.isEmpty())
    }
}

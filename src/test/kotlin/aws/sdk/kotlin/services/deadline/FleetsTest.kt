/*
 * Exercises the Deadline client's fleet, fleet-member, worker, session and volume operations
 * against a DeadlineStandIn that each test starts and the client reaches through its endpointUrl.
 * Some tests call the client and then read the raw maps in standIn.records to see what was sent.
 * Others seed maps with standIn.seed and check how the client decodes them. Record keys are
 * slash-separated paths such as farms/farm-1/fleets/<id>, so seeded data must use the same farm,
 * fleet and worker segments as the request that reads it. Paging tests make two calls and pass the
 * first response's nextToken or nextItemOffset into the second.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

/**
 * JUnit's default lifecycle creates a new instance for each test method, so every test gets its
 * own standIn and client from these field initializers and sees no records left by other tests.
 */
class FleetsTest {
    /**
     * start() runs in the initializer and returns the object kept here, so it is running before
     * the client is built from its endpointUrl.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * A customer-managed configuration with every capability group filled in, shared by the
     * create, get and list tests. getFleetReadsBackBothConfigurationKinds compares it as a whole
     * with what getFleet returns, so any field set here must survive the round trip unchanged.
     */
    private val customerManaged = FleetConfiguration.CustomerManaged(CustomerManagedFleetConfiguration {
        mode = AutoScalingMode.EventBasedAutoScaling
        tagPropagationMode = TagPropagationMode.PropagateTagsToWorkersAtLaunch
        autoScalingConfiguration = CustomerManagedAutoScalingConfiguration { standbyWorkerCount = 1 }
        workerCapabilities = CustomerManagedWorkerCapabilities {
            // Ranges that set only min leave max unset; the whole-object equality in the get test
            // would fail if an unset bound came back with a value.
            vCpuCount = VCpuCountRange { min = 2; max = 8 }
            memoryMib = MemoryMibRange { min = 4096 }
            osFamily = CustomerManagedFleetOperatingSystemFamily.Linux
            cpuArchitectureType = CpuArchitectureType.X86_64
            acceleratorTypes = listOf(AcceleratorType.Gpu)
            acceleratorCount = AcceleratorCountRange { min = 1 }
            acceleratorTotalMemoryMib = AcceleratorTotalMemoryMibRange { min = 1024; max = 2048 }
            // Custom amounts are Floats, and the bound 2.5f checks that a fractional value
            // survives the round trip.
            customAmounts = listOf(FleetAmountCapability { name = "amount.licenses"; min = 1f; max = 2.5f })
            customAttributes = listOf(FleetAttributeCapability { name = "attr.render"; values = listOf("a", "b") })
        }
    })

    /**
     * The service-managed EC2 variant of the union. It also fills the market options, VPC, storage
     * profile, persistent volume and auto-scaling blocks that the customer-managed configuration
     * lacks.
     */
    private val serviceManaged = FleetConfiguration.ServiceManagedEc2(ServiceManagedEc2FleetConfiguration {
        instanceCapabilities = ServiceManagedEc2InstanceCapabilities {
            vCpuCount = VCpuCountRange { min = 4 }
            memoryMib = MemoryMibRange { min = 8192; max = 16384 }
            osFamily = ServiceManagedFleetOperatingSystemFamily.Windows
            cpuArchitectureType = CpuArchitectureType.Arm64
            rootEbsVolume = Ec2EbsVolume { sizeGib = 250; iops = 3000; throughputMib = 125 }
            acceleratorCapabilities = AcceleratorCapabilities {
                selections = listOf(AcceleratorSelection { name = AcceleratorName.L40s; runtime = "latest" })
                count = AcceleratorCountRange { min = 1; max = 2 }
            }
            allowedInstanceTypes = listOf("g6", "g5")
            excludedInstanceTypes = listOf("g4dn")
            customAmounts = listOf(FleetAmountCapability { name = "amount.disk"; min = 10f })
            customAttributes = listOf(FleetAttributeCapability { name = "attr.os"; values = listOf("x") })
        }
        instanceMarketOptions = ServiceManagedEc2InstanceMarketOptions { type = Ec2MarketType.WaitAndSave }
        vpcConfiguration = VpcConfiguration { resourceConfigurationArns = listOf("arn:rc-1") }
        storageProfileId = "sp-1"
        persistentVolumeConfiguration = PersistentVolumeConfiguration { sizeGib = 100; iops = 3000; throughputMib = 250; mountPath = "/mnt/cache"; lastUsedTtlHours = 24 }
        // This uses the builder's block form rather than assigning a built object like the fields
        // above.
        autoScalingConfiguration { scaleOutWorkersPerMinute = 5; workerIdleDurationSeconds = 600 }
    })

    /**
     * Creates a fleet with a fixed role, worker counts, host script and tags, and returns only the
     * fleetId from the response. Callers vary the display name, configuration and farm; by default
     * the fleet is in farm-1 with the customer-managed configuration.
     */
    private suspend fun createFleet(name: String, configuration: FleetConfiguration = customerManaged, farm: String = "farm-1") =
        client.createFleet(CreateFleetRequest {
            farmId = farm
            displayName = name
            roleArn = "arn:role/fleet"
            maxWorkerCount = 10
            minWorkerCount = 1
            this.configuration = configuration
            hostConfiguration = HostConfiguration { scriptBody = "echo hi"; scriptTimeoutSeconds = 300 }
            tags = mapOf("team" to "lighting")
        }).fleetId

    /**
     * Seeds a worker record at farms/farm-1/fleets/<fleet>/workers/<worker> with status IDLE. The
     * last character of the worker id becomes the day digit of createdAt, so w1 gets day 01 and w3
     * gets day 03, and w1 is therefore older than w2 and w3. This works only for ids ending in a
     * digit from 1 to 9. Entries in extra are added with map +, so a key that is also among the
     * defaults replaces the default.
     */
    private fun seedWorker(worker: String, fleet: String = "fleet-1", extra: Map<String, Any?> = emptyMap()) =
        standIn.seed("farms/farm-1/fleets/$fleet/workers/$worker", mapOf(
            "farmId" to "farm-1", "fleetId" to fleet, "workerId" to worker, "status" to "IDLE",
            "createdAt" to "2026-01-0${worker.last()}T00:00:00Z", "createdBy" to "agent",
        ) + extra)

    @Test
    fun createFleetSendsTheConfigurationAndHostScript(): Unit = runBlocking {
        val id = createFleet("render")
        // The test expects the record under farms/farm-1/fleets/ followed by the returned id, so
        // the fleetId doubles as the record's path segment.
        val record = standIn.records["farms/farm-1/fleets/$id"]!!
        assertEquals("render", record["displayName"])
        assertEquals(mapOf("team" to "lighting"), record["tags"])
        // scriptTimeoutSeconds reaches the record as the Int 300, not as a string.
        assertEquals(mapOf("scriptBody" to "echo hi", "scriptTimeoutSeconds" to 300), record["hostConfiguration"])
        @Suppress("UNCHECKED_CAST")
        val config = (record["configuration"] as Map<String, Any?>)["customerManaged"] as Map<String, Any?>
        // Enum values are written as their wire strings, so EventBasedAutoScaling becomes
        // EVENT_BASED_AUTO_SCALING.
        assertEquals("EVENT_BASED_AUTO_SCALING", config["mode"])
        // The request set only standbyWorkerCount, yet the test expects the stored map to also
        // hold workerIdleDurationSeconds 300.
        assertEquals(mapOf("standbyWorkerCount" to 1, "workerIdleDurationSeconds" to 300), config["autoScalingConfiguration"])
        @Suppress("UNCHECKED_CAST")
        val capabilities = config["workerCapabilities"] as Map<String, Any?>
        // The wire key is acceleratorTotalMemoryMiB, with a capital B, while the Kotlin property
        // is acceleratorTotalMemoryMib. This assertion therefore checks the serializer's member
        // names, not the property names.
        assertEquals(mapOf("min" to 1024, "max" to 2048), capabilities["acceleratorTotalMemoryMiB"])
        // These two enums use lower-case wire values, gpu and x86_64, unlike the upper-case mode
        // above.
        assertEquals(listOf("gpu"), capabilities["acceleratorTypes"])
        assertEquals("x86_64", capabilities["cpuArchitectureType"])
    }

    @Test
    fun getFleetReadsBackBothConfigurationKinds(): Unit = runBlocking {
        // Each pass creates a new fleet, so each configuration variant is checked against its own
        // record.
        for (configuration in listOf(customerManaged, serviceManaged)) {
            val id = createFleet("render", configuration)
            val fleet = client.getFleet(GetFleetRequest { farmId = "farm-1"; fleetId = id })
            // Whole-object equality requires the decoded union to rebuild the same variant, with
            // every nested field, set or unset, equal to what was sent.
            assertEquals(configuration, fleet.configuration)
            assertEquals(HostConfiguration { scriptBody = "echo hi"; scriptTimeoutSeconds = 300 }, fleet.hostConfiguration)
            assertEquals(id, fleet.fleetId)
            assertEquals(10, fleet.maxWorkerCount)
        }
    }

    @Test
    fun getFleetReadsStatusCapabilitiesAndUnknownConfigurations(): Unit = runBlocking {
        // Seeded by hand with status, autoScalingStatus, createdAt and capabilities, plus a
        // configuration whose only key, somethingNew, matches no known variant.
        standIn.seed("farms/farm-1/fleets/fleet-9", mapOf(
            "fleetId" to "fleet-9", "status" to "UPDATE_FAILED", "autoScalingStatus" to "GROWING", "createdAt" to "2026-02-03T04:05:06Z",
            "configuration" to mapOf("somethingNew" to mapOf("a" to 1)),
            "capabilities" to mapOf("amounts" to listOf(mapOf("name" to "amount.cpu", "min" to 2)), "attributes" to listOf(mapOf("name" to "attr.os", "values" to listOf("linux")))),
        ))
        val fleet = client.getFleet(GetFleetRequest { farmId = "farm-1"; fleetId = "fleet-9" })
        // An unrecognised union key decodes to SdkUnknown instead of failing the whole response.
        assertEquals(FleetConfiguration.SdkUnknown, fleet.configuration)
        assertEquals(FleetStatus.UpdateFailed, fleet.status)
        assertEquals(AutoScalingStatus.Growing, fleet.autoScalingStatus)
        // createdAt comes back as an Instant parsed from the stored ISO-8601 string.
        assertEquals(Instant.fromIso8601("2026-02-03T04:05:06Z"), fleet.createdAt)
        // The stored min is the integer 2, but the model field is a Float, so it decodes as 2f.
        // max was absent and must stay null for the equality to hold.
        assertEquals(listOf(FleetAmountCapability { name = "amount.cpu"; min = 2f }), fleet.capabilities?.amounts)
        assertEquals(listOf("linux"), fleet.capabilities?.attributes?.single()?.values)
    }

    @Test
    fun deleteFleetThenGetIsNotFound(): Unit = runBlocking {
        val id = createFleet("render")
        client.deleteFleet(DeleteFleetRequest { farmId = "farm-1"; fleetId = id })
        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking inside
        // it. The exception's resourceId is expected to be the deleted fleet's id.
        val ex = assertThrows<ResourceNotFoundException> { runBlocking { client.getFleet(GetFleetRequest { farmId = "farm-1"; fleetId = id }) } }
        assertEquals(id, ex.resourceId)
    }

    @Test
    fun listFleetsAcrossPagesAndByStatus(): Unit = runBlocking {
        // Creates three fleets in farm-1 in a known order, the second one service-managed. A
        // fourth fleet in farm-2 must not appear in farm-1 listings.
        val ids = listOf(createFleet("a"), createFleet("b", serviceManaged), createFleet("c"))
        createFleet("other farm", farm = "farm-2")
        // maxResults 2 over three fleets gives a first page of two plus a nextToken; the second
        // call passes that token and gets the remaining fleet.
        val first = client.listFleets(ListFleetsRequest { farmId = "farm-1"; maxResults = 2 })
        val second = client.listFleets(ListFleetsRequest { farmId = "farm-1"; maxResults = 2; nextToken = first.nextToken })
        // The pages keep creation order, so joining them reproduces ids exactly.
        assertEquals(ids, (first.fleets + second.fleets).map { it.fleetId })
        // first.fleets[1] is fleet b, so the list summaries carry the full service-managed
        // configuration.
        assertEquals(serviceManaged, first.fleets[1].configuration)
        // A null token on the last page marks the end of the listing.
        assertNull(second.nextToken)
        // Writing the stored record's status directly makes fleet c the only ACTIVE one without
        // any update call.
        standIn.records["farms/farm-1/fleets/${ids[2]}"]!!["status"] = "ACTIVE"
        // With a status filter and no maxResults, only fleets whose stored status matches are
        // returned.
        val active = client.listFleets(ListFleetsRequest { farmId = "farm-1"; status = FleetStatus.Active })
        assertEquals(listOf("c"), active.fleets.map { it.displayName })
        assertEquals(FleetStatus.Active, active.fleets.single().status)
    }

    /**
     * Seeds a USER membership under fleet-1's members path, keyed by principal id, with identity
     * store store-1 and the given level as its wire string.
     */
    private fun seedMember(principal: String, level: String) = standIn.seed("farms/farm-1/fleets/fleet-1/members/$principal", mapOf(
        "farmId" to "farm-1", "fleetId" to "fleet-1", "principalId" to principal, "principalType" to "USER",
        "identityStoreId" to "store-1", "membershipLevel" to level,
    ))

    @Test
    fun listFleetMembersAcrossPages(): Unit = runBlocking {
        // Members are seeded in the order p1, p2, p3 with levels OWNER, VIEWER, MANAGER, so the
        // level list below also checks listing order.
        seedMember("p1", "OWNER"); seedMember("p2", "VIEWER"); seedMember("p3", "MANAGER")
        val first = client.listFleetMembers(ListFleetMembersRequest { farmId = "farm-1"; fleetId = "fleet-1"; maxResults = 2 })
        // The second call omits maxResults and passes only nextToken; it returns the one remaining
        // member.
        val second = client.listFleetMembers(ListFleetMembersRequest { farmId = "farm-1"; fleetId = "fleet-1"; nextToken = first.nextToken })
        assertEquals(listOf(MembershipLevel.Owner, MembershipLevel.Viewer, MembershipLevel.Manager), (first.members + second.members).map { it.membershipLevel })
        assertEquals(DeadlinePrincipalType.User, first.members[0].principalType)
        assertEquals("store-1", second.members[0].identityStoreId)
    }

    @Test
    fun disassociateMemberFromFleetRemovesOnlyThatMember(): Unit = runBlocking {
        seedMember("p1", "OWNER"); seedMember("p2", "VIEWER")
        client.disassociateMemberFromFleet(DisassociateMemberFromFleetRequest { farmId = "farm-1"; fleetId = "fleet-1"; principalId = "p1" })
        val left = client.listFleetMembers(ListFleetMembersRequest { farmId = "farm-1"; fleetId = "fleet-1" }).members
        // Only p1's record is removed, and p2 remains.
        assertEquals(listOf("p2"), left.map { it.principalId })
        // Removing the same principal a second time finds no record and is reported as
        // ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.disassociateMemberFromFleet(DisassociateMemberFromFleetRequest { farmId = "farm-1"; fleetId = "fleet-1"; principalId = "p1" }) }
        }
    }

    @Test
    fun assumeFleetRoleForWorkerGivesFreshCredentials(): Unit = runBlocking {
        // Worker w1 must exist in fleet-1; the call for an unseeded worker further down is
        // expected to fail.
        seedWorker("w1")
        val request = AssumeFleetRoleForWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1" }
        val first = client.assumeFleetRoleForWorker(request).credentials
        val second = client.assumeFleetRoleForWorker(request).credentials
        // Two calls with the same request must return different key ids and secrets, so
        // credentials are not reused between calls.
        assertNotEquals(first.accessKeyId, second.accessKeyId)
        assertNotEquals(first.secretAccessKey, second.secretAccessKey)
        // The expiration must lie after the current time.
        assertTrue(first.expiration > Instant.now())
        // copy keeps the farm and fleet but switches to w9, which was never seeded.
        assertThrows<ResourceNotFoundException> { runBlocking { client.assumeFleetRoleForWorker(request.copy { workerId = "w9" }) } }
    }

    @Test
    fun getWorkerReadsHostPropertiesAndLog(): Unit = runBlocking {
        // The extra entries add hostProperties and log to the seeded worker. The IP list sits
        // under the wire key ipV4Addresses, which the model exposes as ipv4Addresses.
        seedWorker("w1", extra = mapOf(
            "hostProperties" to mapOf("hostName" to "render-01", "ec2InstanceType" to "g5", "ipAddresses" to mapOf("ipV4Addresses" to listOf("10.0.0.1"))),
            "log" to mapOf("logDriver" to "awslogs", "options" to mapOf("group" to "g")),
        ))
        val worker = client.getWorker(GetWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1" })
        assertEquals(WorkerStatus.Idle, worker.status)
        assertEquals("render-01", worker.hostProperties?.hostName)
        assertEquals(listOf("10.0.0.1"), worker.hostProperties?.ipAddresses?.ipv4Addresses)
        assertEquals("awslogs", worker.log?.logDriver)
        // w1's createdAt is the string seedWorker derived from the id's last digit.
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:00Z"), worker.createdAt)
    }

    @Test
    fun batchGetWorkerAnswersFoundWorkersAndAnErrorPerMissingOne(): Unit = runBlocking {
        // w2 exists only in fleet-2, so the identifier (fleet-1, w2) has no record.
        seedWorker("w1"); seedWorker("w2", fleet = "fleet-2")
        val response = client.batchGetWorker(BatchGetWorkerRequest {
            identifiers = listOf(
                BatchGetWorkerIdentifier { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1" },
                BatchGetWorkerIdentifier { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w2" },
                BatchGetWorkerIdentifier { farmId = "farm-1"; fleetId = "fleet-2"; workerId = "w2" },
            )
        })
        // Found workers keep request order and skip the missing one. Each result carries its own
        // fleetId, which tells apart the two workers named w2.
        assertEquals(listOf("fleet-1" to "w1", "fleet-2" to "w2"), response.workers.map { it.fleetId to it.workerId })
        // Exactly one error is returned, identifying the missing fleet-1/w2 pair instead of
        // failing the whole batch.
        val error = response.errors.single()
        assertEquals(BatchGetWorkerErrorCode.ResourceNotFoundException, error.code)
        assertEquals("fleet-1" to "w2", error.fleetId to error.workerId)
    }

    @Test
    fun updateWorkerSendsStatusCapabilitiesAndHostProperties(): Unit = runBlocking {
        seedWorker("w1")
        client.updateWorker(UpdateWorkerRequest {
            farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1"
            // Stopping is written as STOPPING into the stored worker record, replacing the seeded
            // IDLE.
            status = UpdatedWorkerStatus.Stopping
            capabilities = WorkerCapabilities {
                amounts = listOf(WorkerAmountCapability { name = "amount.worker.vcpu"; value = 8f })
                attributes = listOf(WorkerAttributeCapability { name = "attr.worker.os.family"; values = listOf("linux") })
            }
            hostProperties = HostPropertiesRequest { hostName = "render-01"; ipAddresses = IpAddresses { ipv6Addresses = listOf("::1") } }
        })
        val record = standIn.records["farms/farm-1/fleets/fleet-1/workers/w1"]!!
        assertEquals("STOPPING", record["status"])
        assertEquals(mapOf(
            "amounts" to listOf(mapOf("name" to "amount.worker.vcpu", "value" to 8.0)),
            "attributes" to listOf(mapOf("name" to "attr.worker.os.family", "values" to listOf("linux"))),
        ), record["capabilities"])
        // As with ipV4Addresses, the v6 list uses the wire key ipV6Addresses. Map equality ignores
        // key order, so hostName may appear anywhere.
        assertEquals(mapOf("ipAddresses" to mapOf("ipV6Addresses" to listOf("::1")), "hostName" to "render-01"), record["hostProperties"])
        val worker = client.getWorker(GetWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1" })
        // Reading back through getWorker maps ipV6Addresses to the property ipv6Addresses.
        assertEquals(listOf("::1"), worker.hostProperties?.ipAddresses?.ipv6Addresses)
    }

    @Test
    fun updateWorkerScheduleSendsUpdatesAndReadsAssignments(): Unit = runBlocking {
        seedWorker("w1")
        // The schedule is a separate record one level below the worker. It is seeded with what the
        // update call answers: the interval, the desired status, the actions to cancel and the
        // assigned sessions.
        standIn.seed("farms/farm-1/fleets/fleet-1/workers/w1/schedule", mapOf(
            "updateIntervalSeconds" to 30, "desiredWorkerStatus" to "STOPPED",
            "cancelSessionActions" to mapOf("s1" to listOf("sa-3", "sa-4")),
            "assignedSessions" to mapOf("s1" to mapOf(
                "queueId" to "q1", "jobId" to "j1", "logConfiguration" to mapOf("logDriver" to "awslogs"),
                "sessionActions" to listOf(
                    mapOf("sessionActionId" to "sa-1", "definition" to mapOf("envEnter" to mapOf("environmentId" to "env-1"))),
                    mapOf("sessionActionId" to "sa-2", "definition" to mapOf("taskRun" to mapOf(
                        "stepId" to "step-1", "taskId" to "task-1", "parameters" to mapOf("frame" to mapOf("int" to "7")),
                    ))),
                ),
            )),
        ))
        val response = client.updateWorkerSchedule(UpdateWorkerScheduleRequest {
            farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1"
            updatedSessionActions = mapOf("sa-0" to UpdatedSessionActionInfo {
                completedStatus = CompletedStatus.Succeeded
                processExitCode = 0
                endedAt = Instant.fromIso8601("2026-03-01T10:00:00Z")
                manifests = listOf(TaskRunManifestPropertiesRequest { outputManifestPath = "out/m.json"; outputManifestHash = "h1" })
            })
        })
        @Suppress("UNCHECKED_CAST")
        val sent = (standIn.records["farms/farm-1/fleets/fleet-1/workers/w1/schedule"]!!["updatedSessionActions"] as Map<String, Map<String, Any?>>)["sa-0"]!!
        // endedAt is written as an ISO-8601 string and CompletedStatus as SUCCEEDED.
        // processExitCode 0 is kept rather than dropped.
        assertEquals(mapOf("completedStatus" to "SUCCEEDED", "processExitCode" to 0, "endedAt" to "2026-03-01T10:00:00Z",
            "manifests" to listOf(mapOf("outputManifestPath" to "out/m.json", "outputManifestHash" to "h1"))), sent)
        assertEquals(30, response.updateIntervalSeconds)
        assertEquals(DesiredWorkerStatus.Stopped, response.desiredWorkerStatus)
        assertEquals(mapOf("s1" to listOf("sa-3", "sa-4")), response.cancelSessionActions)
        val actions = response.assignedSessions.getValue("s1").sessionActions
        assertEquals(AssignedSessionActionDefinition.EnvEnter(AssignedEnvironmentEnterSessionActionDefinition { environmentId = "env-1" }), actions[0].definition)
        val taskRun = (actions[1].definition as AssignedSessionActionDefinition.TaskRun).value
        // TaskParameterValue.Int wraps the string 7 as stored, not a parsed number.
        assertEquals(mapOf("frame" to TaskParameterValue.Int("7")), taskRun.parameters)
        assertEquals("task-1", taskRun.taskId)
    }

    @Test
    fun listSessionsForWorkerAcrossPages(): Unit = runBlocking {
        // Seeds three sessions, s1 to s3, whose startedAt values differ only in the seconds digit,
        // which equals i.
        for (i in 1..3) standIn.seed("farms/farm-1/fleets/fleet-1/workers/w1/sessions/s$i", mapOf(
            "sessionId" to "s$i", "queueId" to "q1", "jobId" to "j$i", "lifecycleStatus" to "ENDED", "startedAt" to "2026-01-01T00:00:0${i}Z",
        ))
        val first = client.listSessionsForWorker(ListSessionsForWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1"; maxResults = 2 })
        val second = client.listSessionsForWorker(ListSessionsForWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w1"; nextToken = first.nextToken })
        // maxResults 2 splits the sessions into s1 and s2, then s3.
        assertEquals(listOf("s1", "s2", "s3"), (first.sessions + second.sessions).map { it.sessionId })
        assertEquals(SessionLifecycleStatus.Ended, second.sessions[0].lifecycleStatus)
        // second.sessions[0] is s3, so its startedAt ends at second 03.
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:03Z"), second.sessions[0].startedAt)
    }

    @Test
    fun searchWorkersOfTheNamedFleetsPagedAndFiltered(): Unit = runBlocking {
        // w1 and w3 go in fleet-1, w2 in fleet-2 and w4 in fleet-3, with creation days that follow
        // the id digits.
        seedWorker("w1"); seedWorker("w2", fleet = "fleet-2"); seedWorker("w3"); seedWorker("w4", fleet = "fleet-3")
        val first = client.searchWorkers(SearchWorkersRequest { farmId = "farm-1"; fleetIds = listOf("fleet-1", "fleet-2"); pageSize = 2 })
        // fleet-3 is not named, so w4 is excluded and totalResults is 3.
        assertEquals(3, first.totalResults)
        // This search pages with itemOffset and nextItemOffset instead of tokens; the second call
        // omits pageSize.
        val second = client.searchWorkers(SearchWorkersRequest { farmId = "farm-1"; fleetIds = listOf("fleet-1", "fleet-2"); itemOffset = first.nextItemOffset })
        // The expected order lists fleet-1's w1 and w3 before fleet-2's w2.
        assertEquals(listOf("w1", "w3", "w2"), (first.workers + second.workers).map { it.workerId })
        assertNull(second.nextItemOffset)
        assertEquals(WorkerStatus.Idle, second.workers[0].status)
        val recent = client.searchWorkers(SearchWorkersRequest {
            farmId = "farm-1"; fleetIds = listOf("fleet-1", "fleet-2")
            filterExpressions = SearchGroupedFilterExpressions {
                operator = LogicalOperator.And
                filters = listOf(SearchFilterExpression.DateTimeFilter(DateTimeFilterExpression {
                    // CREATED_AT at or after day 2 keeps w3 (day 3) and w2 (day 2, kept because
                    // equality counts) and drops w1.
                    name = "CREATED_AT"; operator = ComparisonOperator.GreaterThanEqualTo; dateTime = Instant.fromIso8601("2026-01-02T00:00:00Z")
                }))
            }
        })
        assertEquals(listOf("w3", "w2"), recent.workers.map { it.workerId })
        // A request without fleetIds is rejected with ValidationException.
        assertThrows<ValidationException> { runBlocking { client.searchWorkers(SearchWorkersRequest { farmId = "farm-1" }) } }
    }

    @Test
    fun listVolumesAcrossPages(): Unit = runBlocking {
        // sizeGiB is 100 times i, so the three volumes are 100, 200 and 300.
        for (i in 1..3) standIn.seed("farms/farm-1/fleets/fleet-1/volumes/v$i", mapOf(
            "volumeId" to "v$i", "farmId" to "farm-1", "fleetId" to "fleet-1", "sizeGiB" to 100 * i, "state" to "IN_USE", "attachedWorkerId" to "w$i",
        ))
        val first = client.listVolumes(ListVolumesRequest { farmId = "farm-1"; fleetId = "fleet-1"; maxResults = 2 })
        val second = client.listVolumes(ListVolumesRequest { farmId = "farm-1"; fleetId = "fleet-1"; maxResults = 2; nextToken = first.nextToken })
        // The wire key sizeGiB maps to the property sizeGib.
        assertEquals(listOf(100, 200, 300), (first.volumes + second.volumes).map { it.sizeGib })
        assertEquals(VolumeState.InUse, second.volumes[0].state)
        // v3 is the volume attached to w3.
        assertEquals("w3", second.volumes[0].attachedWorkerId)
    }

    @Test
    fun errorAnswersOfWorkerOperationsBecomeTypedExceptions() {
        // route overrides the answer for one method and path. Its Answer gives the status code, a
        // JSON body and, as the third argument, the error type name that the client is expected to
        // turn into an exception class.
        standIn.route("PATCH", "farms/farm-1/fleets/fleet-1/workers/busy") {
            DeadlineStandIn.Answer(409, mapOf("message" to "worker is stopping", "resourceId" to "busy", "resourceType" to "worker", "reason" to "STATUS_CONFLICT"), "ConflictException")
        }
        // GET of worker slow answers 429 throttling with only a message in the body.
        standIn.route("GET", "farms/farm-1/fleets/fleet-1/workers/slow") { DeadlineStandIn.Answer(429, mapOf("message" to "slow down"), "ThrottlingException") }
        val conflict = assertThrows<ConflictException> {
            runBlocking { client.updateWorker(UpdateWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "busy"; status = UpdatedWorkerStatus.Stopped }) }
        }
        // Body fields such as resourceId land on the exception's properties.
        assertEquals("busy", conflict.resourceId)
        // The HTTP status is reachable through sdkErrorMetadata.protocolResponse.
        assertEquals(409, conflict.sdkErrorMetadata.protocolResponse?.status?.value)
        val throttled = assertThrows<ThrottlingException> { runBlocking { client.getWorker(GetWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "slow" }) } }
        assertEquals("slow down", throttled.message)
        // w9 was never seeded, so both getWorker and updateWorkerSchedule are expected to end in
        // ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { runBlocking { client.getWorker(GetWorkerRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w9" }) } }
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.updateWorkerSchedule(UpdateWorkerScheduleRequest { farmId = "farm-1"; fleetId = "fleet-1"; workerId = "w9" }) }
        }
        // An empty BatchGetWorkerRequest has no identifiers; the test expects a
        // ValidationException with exactly this message.
        val invalid = assertThrows<ValidationException> { runBlocking { client.batchGetWorker(BatchGetWorkerRequest {}) } }
        assertEquals("identifiers is required", invalid.message)
    }

    @Test
    fun requestsThatCannotBeBuiltFailBeforeSending() {
        // farmId is part of the URI, so a request without it fails with IllegalArgumentException
        // while the request is built.
        val unlabeled = assertThrows<IllegalArgumentException> { runBlocking { client.createFleet(CreateFleetRequest { displayName = "x" }) } }
        assertEquals("farmId is bound to the URI and must not be null", unlabeled.message)
        assertThrows<SerializationException> {
            // SdkUnknown has no wire form, so writing the configuration throws
            // SerializationException.
            runBlocking { client.createFleet(CreateFleetRequest { farmId = "farm-1"; configuration = FleetConfiguration.SdkUnknown }) }
        }
        // Neither failed call left a record under farms/, which shows nothing was stored.
        assertFalse(standIn.records.keys.any { it.startsWith("farms/") })
    }
}

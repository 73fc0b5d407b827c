/*
 * Turns each typed request into an HTTP exchange over the Java HttpClient and turns the answer
 * back into a typed response. Every public operation is a one-line wrapper that builds a fresh
 * serializer and deserializer for its operation. It hands them, with the input, to the private
 * call, which is the only place a request is sent. One HttpClient and one ExecutionContext are
 * created with the client and shared by every operation for the client's whole life. No call order
 * is required, since each operation is a single request and response with no paging loop.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import aws.sdk.kotlin.services.deadline.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The client of the render-farm service at [endpointUrl] (scheme, host and port, e.g.
 * "http://127.0.0.1:8080"). Each operation runs its serializer, sends the request and hands the
 * answer to its deserializer, so an error answer comes back as its typed exception.
 */
public class DeadlineClient(public val endpointUrl: String) : Closeable {
    /**
     * Created once per client and reused for every request. Java's HttpClient may be used from
     * several coroutines at once.
     */
    private val http: HttpClient = HttpClient.newHttpClient()
    /**
     * Passed to every serializer and deserializer, so anything one operation stores in it is still
     * there for the next.
     */
    private val context = ExecutionContext()

    /**
     * Runs one operation end to end. It serializes the input into a request builder and copies
     * that onto a java.net.http request, then sends it. It wraps the raw answer as a smithy
     * HttpResponse and lets the deserializer produce O or throw. A connection failure is thrown
     * from the send's await, before any deserializer runs.
     */
    private suspend fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val builder = serializer.serialize(context, input)
        // Only an HttpBody.Bytes body is forwarded. A null body or any other HttpBody kind gives
        // null here, and the request goes out with noBody().
        val body = (builder.body as? HttpBody.Bytes)?.bytes
        val request = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + builder.url.encodedPathAndQuery))
            .method(builder.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        // header() appends rather than replaces. The JDK rejects restricted names such as Host or
        // Content-Length with IllegalArgumentException.
        builder.headers.entries.forEach { (name, value) -> request.header(name, value) }
        // await suspends the coroutine, rather than blocking a thread, until the exchange
        // completes. BodyHandlers.ofByteArray reads the whole answer body into memory first.
        val answer = http.sendAsync(request.build(), BodyHandlers.ofByteArray()).await()
        // An empty body becomes null, so the deserializer and HttpBody.fromBytes are given no
        // payload instead of a zero-length array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Rebuilds the JDK answer as a smithy HttpResponse from the status code, every header with
        // all its values, and the payload. The deserializer can then inspect status and headers as
        // well as the bytes.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(payload))
        // The builder is paired with the response as the HttpCall. The payload already read is
        // passed separately, so the deserializer does not have to read the body again.
        return deserializer.deserialize(context, HttpCall(builder, response), payload)
    }

    /**
     * Empty, so closing releases nothing and leaves the shared HttpClient as it is. Operations
     * still work after close().
     */
    override fun close() {}

    // License endpoints and metered products
    public suspend fun listLicenseEndpoints(input: ListLicenseEndpointsRequest): ListLicenseEndpointsResponse =
        call(input, ListLicenseEndpointsOperationSerializer(), ListLicenseEndpointsOperationDeserializer())
    /**
     * main passes it the licenseEndpointId that createLicenseEndpoint returned, then prints the
     * response.
     */
    public suspend fun getLicenseEndpoint(input: GetLicenseEndpointRequest): GetLicenseEndpointResponse =
        call(input, GetLicenseEndpointOperationSerializer(), GetLicenseEndpointOperationDeserializer())
    /**
     * Each call sends one create request. Calling it twice with the same input sends two requests,
     * since this client neither caches nor deduplicates.
     */
    public suspend fun createLicenseEndpoint(input: CreateLicenseEndpointRequest): CreateLicenseEndpointResponse =
        call(input, CreateLicenseEndpointOperationSerializer(), CreateLicenseEndpointOperationDeserializer())
    /**
     * main calls it after the get and list calls, which still need the endpoint to exist.
     */
    public suspend fun deleteLicenseEndpoint(input: DeleteLicenseEndpointRequest): DeleteLicenseEndpointResponse =
        call(input, DeleteLicenseEndpointOperationSerializer(), DeleteLicenseEndpointOperationDeserializer())
    public suspend fun listMeteredProducts(input: ListMeteredProductsRequest): ListMeteredProductsResponse =
        call(input, ListMeteredProductsOperationSerializer(), ListMeteredProductsOperationDeserializer())
    /**
     * main calls this after seeding one metered-products entry into the DeadlineStandIn and prints
     * the answer.
     */
    public suspend fun listAvailableMeteredProducts(input: ListAvailableMeteredProductsRequest): ListAvailableMeteredProductsResponse =
        call(input, ListAvailableMeteredProductsOperationSerializer(), ListAvailableMeteredProductsOperationDeserializer())

    // Farms, farm members, budgets, monitors and tags
    public suspend fun createFarm(input: CreateFarmRequest): CreateFarmResponse =
        call(input, CreateFarmOperationSerializer(), CreateFarmOperationDeserializer())
    /**
     * Like every wrapper here, it builds a new serializer and deserializer on each call, so
     * nothing is cached between two calls of the same operation.
     */
    public suspend fun deleteFarm(input: DeleteFarmRequest): DeleteFarmResponse =
        call(input, DeleteFarmOperationSerializer(), DeleteFarmOperationDeserializer())
    /**
     * Sends exactly one request per call. This client has no loop that asks for more results, so
     * any continuation is up to the caller.
     */
    public suspend fun listFarms(input: ListFarmsRequest): ListFarmsResponse =
        call(input, ListFarmsOperationSerializer(), ListFarmsOperationDeserializer())
    public suspend fun listFarmMembers(input: ListFarmMembersRequest): ListFarmMembersResponse =
        call(input, ListFarmMembersOperationSerializer(), ListFarmMembersOperationDeserializer())
    /**
     * Cancelling the calling coroutine ends the wait inside call with CancellationException,
     * though the request may already have been sent.
     */
    public suspend fun disassociateMemberFromFarm(input: DisassociateMemberFromFarmRequest): DisassociateMemberFromFarmResponse =
        call(input, DisassociateMemberFromFarmOperationSerializer(), DisassociateMemberFromFarmOperationDeserializer())
    public suspend fun createBudget(input: CreateBudgetRequest): CreateBudgetResponse =
        call(input, CreateBudgetOperationSerializer(), CreateBudgetOperationDeserializer())
    public suspend fun deleteBudget(input: DeleteBudgetRequest): DeleteBudgetResponse =
        call(input, DeleteBudgetOperationSerializer(), DeleteBudgetOperationDeserializer())
    public suspend fun listBudgets(input: ListBudgetsRequest): ListBudgetsResponse =
        call(input, ListBudgetsOperationSerializer(), ListBudgetsOperationDeserializer())
    public suspend fun createMonitor(input: CreateMonitorRequest): CreateMonitorResponse =
        call(input, CreateMonitorOperationSerializer(), CreateMonitorOperationDeserializer())
    public suspend fun getMonitor(input: GetMonitorRequest): GetMonitorResponse =
        call(input, GetMonitorOperationSerializer(), GetMonitorOperationDeserializer())
    public suspend fun listMonitors(input: ListMonitorsRequest): ListMonitorsResponse =
        call(input, ListMonitorsOperationSerializer(), ListMonitorsOperationDeserializer())
    /**
     * tagResource and untagResource are separate single requests. A failure in one is thrown from
     * that call alone and leaves nothing for this client to undo.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        call(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        call(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    // Queues, queue members and roles, queue environments and storage profiles
    public suspend fun createQueue(input: CreateQueueRequest): CreateQueueResponse =
        call(input, CreateQueueOperationSerializer(), CreateQueueOperationDeserializer())
    /**
     * Queue operations take the same path through call as every other group. Paths, headers and
     * bodies all come from the operation's serializer, none from the wrapper.
     */
    public suspend fun getQueue(input: GetQueueRequest): GetQueueResponse =
        call(input, GetQueueOperationSerializer(), GetQueueOperationDeserializer())
    public suspend fun updateQueue(input: UpdateQueueRequest): UpdateQueueResponse =
        call(input, UpdateQueueOperationSerializer(), UpdateQueueOperationDeserializer())
    public suspend fun deleteQueue(input: DeleteQueueRequest): DeleteQueueResponse =
        call(input, DeleteQueueOperationSerializer(), DeleteQueueOperationDeserializer())
    public suspend fun listQueues(input: ListQueuesRequest): ListQueuesResponse =
        call(input, ListQueuesOperationSerializer(), ListQueuesOperationDeserializer())
    public suspend fun listQueueMembers(input: ListQueueMembersRequest): ListQueueMembersResponse =
        call(input, ListQueueMembersOperationSerializer(), ListQueueMembersOperationDeserializer())
    /**
     * The answer is only returned. This client keeps nothing from it, so later calls on this
     * client are sent exactly as before.
     */
    public suspend fun assumeQueueRoleForRead(input: AssumeQueueRoleForReadRequest): AssumeQueueRoleForReadResponse =
        call(input, AssumeQueueRoleForReadOperationSerializer(), AssumeQueueRoleForReadOperationDeserializer())
    public suspend fun assumeQueueRoleForUser(input: AssumeQueueRoleForUserRequest): AssumeQueueRoleForUserResponse =
        call(input, AssumeQueueRoleForUserOperationSerializer(), AssumeQueueRoleForUserOperationDeserializer())
    public suspend fun listQueueEnvironments(input: ListQueueEnvironmentsRequest): ListQueueEnvironmentsResponse =
        call(input, ListQueueEnvironmentsOperationSerializer(), ListQueueEnvironmentsOperationDeserializer())
    public suspend fun updateQueueEnvironment(input: UpdateQueueEnvironmentRequest): UpdateQueueEnvironmentResponse =
        call(input, UpdateQueueEnvironmentOperationSerializer(), UpdateQueueEnvironmentOperationDeserializer())
    public suspend fun getStorageProfile(input: GetStorageProfileRequest): GetStorageProfileResponse =
        call(input, GetStorageProfileOperationSerializer(), GetStorageProfileOperationDeserializer())
    public suspend fun updateStorageProfile(input: UpdateStorageProfileRequest): UpdateStorageProfileResponse =
        call(input, UpdateStorageProfileOperationSerializer(), UpdateStorageProfileOperationDeserializer())
    public suspend fun deleteStorageProfile(input: DeleteStorageProfileRequest): DeleteStorageProfileResponse =
        call(input, DeleteStorageProfileOperationSerializer(), DeleteStorageProfileOperationDeserializer())
    public suspend fun getStorageProfileForQueue(input: GetStorageProfileForQueueRequest): GetStorageProfileForQueueResponse =
        call(input, GetStorageProfileForQueueOperationSerializer(), GetStorageProfileForQueueOperationDeserializer())
    public suspend fun listStorageProfilesForQueue(input: ListStorageProfilesForQueueRequest): ListStorageProfilesForQueueResponse =
        call(input, ListStorageProfilesForQueueOperationSerializer(), ListStorageProfilesForQueueOperationDeserializer())

    // Limits, queue-limit and queue-fleet associations
    public suspend fun createLimit(input: CreateLimitRequest): CreateLimitResponse =
        call(input, CreateLimitOperationSerializer(), CreateLimitOperationDeserializer())
    /**
     * Limit and association operations are independent requests. This client checks no order
     * between creating a limit and associating it with a queue.
     */
    public suspend fun getLimit(input: GetLimitRequest): GetLimitResponse =
        call(input, GetLimitOperationSerializer(), GetLimitOperationDeserializer())
    public suspend fun listLimits(input: ListLimitsRequest): ListLimitsResponse =
        call(input, ListLimitsOperationSerializer(), ListLimitsOperationDeserializer())
    public suspend fun createQueueLimitAssociation(input: CreateQueueLimitAssociationRequest): CreateQueueLimitAssociationResponse =
        call(input, CreateQueueLimitAssociationOperationSerializer(), CreateQueueLimitAssociationOperationDeserializer())
    public suspend fun updateQueueLimitAssociation(input: UpdateQueueLimitAssociationRequest): UpdateQueueLimitAssociationResponse =
        call(input, UpdateQueueLimitAssociationOperationSerializer(), UpdateQueueLimitAssociationOperationDeserializer())
    public suspend fun deleteQueueLimitAssociation(input: DeleteQueueLimitAssociationRequest): DeleteQueueLimitAssociationResponse =
        call(input, DeleteQueueLimitAssociationOperationSerializer(), DeleteQueueLimitAssociationOperationDeserializer())
    public suspend fun listQueueLimitAssociations(input: ListQueueLimitAssociationsRequest): ListQueueLimitAssociationsResponse =
        call(input, ListQueueLimitAssociationsOperationSerializer(), ListQueueLimitAssociationsOperationDeserializer())
    public suspend fun listQueueFleetAssociations(input: ListQueueFleetAssociationsRequest): ListQueueFleetAssociationsResponse =
        call(input, ListQueueFleetAssociationsOperationSerializer(), ListQueueFleetAssociationsOperationDeserializer())
    public suspend fun updateQueueFleetAssociation(input: UpdateQueueFleetAssociationRequest): UpdateQueueFleetAssociationResponse =
        call(input, UpdateQueueFleetAssociationOperationSerializer(), UpdateQueueFleetAssociationOperationDeserializer())

    // Fleets, fleet members, workers and volumes
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse =
        call(input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())
    /**
     * Fleet reads and writes go through the same shared HttpClient, so concurrent calls from
     * several coroutines use its connection pool together.
     */
    public suspend fun getFleet(input: GetFleetRequest): GetFleetResponse =
        call(input, GetFleetOperationSerializer(), GetFleetOperationDeserializer())
    public suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse =
        call(input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())
    public suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse =
        call(input, ListFleetsOperationSerializer(), ListFleetsOperationDeserializer())
    public suspend fun listFleetMembers(input: ListFleetMembersRequest): ListFleetMembersResponse =
        call(input, ListFleetMembersOperationSerializer(), ListFleetMembersOperationDeserializer())
    public suspend fun disassociateMemberFromFleet(input: DisassociateMemberFromFleetRequest): DisassociateMemberFromFleetResponse =
        call(input, DisassociateMemberFromFleetOperationSerializer(), DisassociateMemberFromFleetOperationDeserializer())
    public suspend fun assumeFleetRoleForWorker(input: AssumeFleetRoleForWorkerRequest): AssumeFleetRoleForWorkerResponse =
        call(input, AssumeFleetRoleForWorkerOperationSerializer(), AssumeFleetRoleForWorkerOperationDeserializer())
    public suspend fun getWorker(input: GetWorkerRequest): GetWorkerResponse =
        call(input, GetWorkerOperationSerializer(), GetWorkerOperationDeserializer())
    /**
     * Makes one round trip for the whole batch, however many items the request names. Splitting a
     * large batch is left to the caller.
     */
    public suspend fun batchGetWorker(input: BatchGetWorkerRequest): BatchGetWorkerResponse =
        call(input, BatchGetWorkerOperationSerializer(), BatchGetWorkerOperationDeserializer())
    public suspend fun updateWorker(input: UpdateWorkerRequest): UpdateWorkerResponse =
        call(input, UpdateWorkerOperationSerializer(), UpdateWorkerOperationDeserializer())
    public suspend fun updateWorkerSchedule(input: UpdateWorkerScheduleRequest): UpdateWorkerScheduleResponse =
        call(input, UpdateWorkerScheduleOperationSerializer(), UpdateWorkerScheduleOperationDeserializer())
    public suspend fun listSessionsForWorker(input: ListSessionsForWorkerRequest): ListSessionsForWorkerResponse =
        call(input, ListSessionsForWorkerOperationSerializer(), ListSessionsForWorkerOperationDeserializer())
    /**
     * Search operations, like list ones, send a single request and return a single response
     * without paging on their own.
     */
    public suspend fun searchWorkers(input: SearchWorkersRequest): SearchWorkersResponse =
        call(input, SearchWorkersOperationSerializer(), SearchWorkersOperationDeserializer())
    public suspend fun listVolumes(input: ListVolumesRequest): ListVolumesResponse =
        call(input, ListVolumesOperationSerializer(), ListVolumesOperationDeserializer())

    // Jobs, job members and job entities
    public suspend fun createJob(input: CreateJobRequest): CreateJobResponse =
        call(input, CreateJobOperationSerializer(), CreateJobOperationDeserializer())
    public suspend fun listJobs(input: ListJobsRequest): ListJobsResponse =
        call(input, ListJobsOperationSerializer(), ListJobsOperationDeserializer())
    /**
     * As with batchGetWorker, the batch travels in one request and the response is read once by
     * the deserializer.
     */
    public suspend fun batchGetJob(input: BatchGetJobRequest): BatchGetJobResponse =
        call(input, BatchGetJobOperationSerializer(), BatchGetJobOperationDeserializer())
    /**
     * Also a single request, so the call either throws or returns the one response read for the
     * whole batch.
     */
    public suspend fun batchUpdateJob(input: BatchUpdateJobRequest): BatchUpdateJobResponse =
        call(input, BatchUpdateJobOperationSerializer(), BatchUpdateJobOperationDeserializer())
    public suspend fun searchJobs(input: SearchJobsRequest): SearchJobsResponse =
        call(input, SearchJobsOperationSerializer(), SearchJobsOperationDeserializer())
    public suspend fun listJobMembers(input: ListJobMembersRequest): ListJobMembersResponse =
        call(input, ListJobMembersOperationSerializer(), ListJobMembersOperationDeserializer())
    public suspend fun disassociateMemberFromJob(input: DisassociateMemberFromJobRequest): DisassociateMemberFromJobResponse =
        call(input, DisassociateMemberFromJobOperationSerializer(), DisassociateMemberFromJobOperationDeserializer())
    public suspend fun batchGetJobEntity(input: BatchGetJobEntityRequest): BatchGetJobEntityResponse =
        call(input, BatchGetJobEntityOperationSerializer(), BatchGetJobEntityOperationDeserializer())

    // Steps and tasks
    public suspend fun getStep(input: GetStepRequest): GetStepResponse =
        call(input, GetStepOperationSerializer(), GetStepOperationDeserializer())
    /**
     * Each step read maps one-to-one onto a request, so paging through listSteps results takes
     * repeated calls by the caller.
     */
    public suspend fun listSteps(input: ListStepsRequest): ListStepsResponse =
        call(input, ListStepsOperationSerializer(), ListStepsOperationDeserializer())
    public suspend fun batchGetStep(input: BatchGetStepRequest): BatchGetStepResponse =
        call(input, BatchGetStepOperationSerializer(), BatchGetStepOperationDeserializer())
    public suspend fun updateStep(input: UpdateStepRequest): UpdateStepResponse =
        call(input, UpdateStepOperationSerializer(), UpdateStepOperationDeserializer())
    public suspend fun searchSteps(input: SearchStepsRequest): SearchStepsResponse =
        call(input, SearchStepsOperationSerializer(), SearchStepsOperationDeserializer())
    public suspend fun listStepConsumers(input: ListStepConsumersRequest): ListStepConsumersResponse =
        call(input, ListStepConsumersOperationSerializer(), ListStepConsumersOperationDeserializer())
    public suspend fun listStepDependencies(input: ListStepDependenciesRequest): ListStepDependenciesResponse =
        call(input, ListStepDependenciesOperationSerializer(), ListStepDependenciesOperationDeserializer())
    public suspend fun listTasks(input: ListTasksRequest): ListTasksResponse =
        call(input, ListTasksOperationSerializer(), ListTasksOperationDeserializer())
    /**
     * batchGetTask and batchUpdateTask each make a single round trip, like the job batches above.
     */
    public suspend fun batchGetTask(input: BatchGetTaskRequest): BatchGetTaskResponse =
        call(input, BatchGetTaskOperationSerializer(), BatchGetTaskOperationDeserializer())
    public suspend fun batchUpdateTask(input: BatchUpdateTaskRequest): BatchUpdateTaskResponse =
        call(input, BatchUpdateTaskOperationSerializer(), BatchUpdateTaskOperationDeserializer())
    public suspend fun searchTasks(input: SearchTasksRequest): SearchTasksResponse =
        call(input, SearchTasksOperationSerializer(), SearchTasksOperationDeserializer())

    // Sessions, session actions and session statistics
    public suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse =
        call(input, ListSessionsOperationSerializer(), ListSessionsOperationDeserializer())
    /**
     * Session batches also travel as a single request per call.
     */
    public suspend fun batchGetSession(input: BatchGetSessionRequest): BatchGetSessionResponse =
        call(input, BatchGetSessionOperationSerializer(), BatchGetSessionOperationDeserializer())
    public suspend fun listSessionActions(input: ListSessionActionsRequest): ListSessionActionsResponse =
        call(input, ListSessionActionsOperationSerializer(), ListSessionActionsOperationDeserializer())
    public suspend fun getSessionAction(input: GetSessionActionRequest): GetSessionActionResponse =
        call(input, GetSessionActionOperationSerializer(), GetSessionActionOperationDeserializer())
    public suspend fun batchGetSessionAction(input: BatchGetSessionActionRequest): BatchGetSessionActionResponse =
        call(input, BatchGetSessionActionOperationSerializer(), BatchGetSessionActionOperationDeserializer())
    /**
     * The start and get aggregation calls are separate requests, and this client keeps nothing
     * from the start answer. Anything the get request needs from it must be copied over by the
     * caller.
     */
    public suspend fun startSessionsStatisticsAggregation(input: StartSessionsStatisticsAggregationRequest): StartSessionsStatisticsAggregationResponse =
        call(input, StartSessionsStatisticsAggregationOperationSerializer(), StartSessionsStatisticsAggregationOperationDeserializer())
    /**
     * Each call sends one request and returns at once. This client does not poll until an
     * aggregation finishes.
     */
    public suspend fun getSessionsStatisticsAggregation(input: GetSessionsStatisticsAggregationRequest): GetSessionsStatisticsAggregationResponse =
        call(input, GetSessionsStatisticsAggregationOperationSerializer(), GetSessionsStatisticsAggregationOperationDeserializer())
}

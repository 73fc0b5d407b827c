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
    private val http: HttpClient = HttpClient.newHttpClient()
    private val context = ExecutionContext()

    private suspend fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val builder = serializer.serialize(context, input)
        val body = (builder.body as? HttpBody.Bytes)?.bytes
        val request = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + builder.url.encodedPathAndQuery))
            .method(builder.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
        builder.headers.entries.forEach { (name, value) -> request.header(name, value) }
        val answer = http.sendAsync(request.build(), BodyHandlers.ofByteArray()).await()
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(builder, response), payload)
    }

    override fun close() {}

    // License endpoints and metered products
    public suspend fun listLicenseEndpoints(input: ListLicenseEndpointsRequest): ListLicenseEndpointsResponse =
        call(input, ListLicenseEndpointsOperationSerializer(), ListLicenseEndpointsOperationDeserializer())
    public suspend fun getLicenseEndpoint(input: GetLicenseEndpointRequest): GetLicenseEndpointResponse =
        call(input, GetLicenseEndpointOperationSerializer(), GetLicenseEndpointOperationDeserializer())
    public suspend fun createLicenseEndpoint(input: CreateLicenseEndpointRequest): CreateLicenseEndpointResponse =
        call(input, CreateLicenseEndpointOperationSerializer(), CreateLicenseEndpointOperationDeserializer())
    public suspend fun deleteLicenseEndpoint(input: DeleteLicenseEndpointRequest): DeleteLicenseEndpointResponse =
        call(input, DeleteLicenseEndpointOperationSerializer(), DeleteLicenseEndpointOperationDeserializer())
    public suspend fun listMeteredProducts(input: ListMeteredProductsRequest): ListMeteredProductsResponse =
        call(input, ListMeteredProductsOperationSerializer(), ListMeteredProductsOperationDeserializer())
    public suspend fun listAvailableMeteredProducts(input: ListAvailableMeteredProductsRequest): ListAvailableMeteredProductsResponse =
        call(input, ListAvailableMeteredProductsOperationSerializer(), ListAvailableMeteredProductsOperationDeserializer())

    // Farms, farm members, budgets, monitors and tags

    // Queues, queue members and roles, queue environments and storage profiles

    // Limits, queue-limit and queue-fleet associations

    // Fleets, fleet members, workers and volumes
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse =
        call(input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())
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
    public suspend fun batchGetWorker(input: BatchGetWorkerRequest): BatchGetWorkerResponse =
        call(input, BatchGetWorkerOperationSerializer(), BatchGetWorkerOperationDeserializer())
    public suspend fun updateWorker(input: UpdateWorkerRequest): UpdateWorkerResponse =
        call(input, UpdateWorkerOperationSerializer(), UpdateWorkerOperationDeserializer())
    public suspend fun updateWorkerSchedule(input: UpdateWorkerScheduleRequest): UpdateWorkerScheduleResponse =
        call(input, UpdateWorkerScheduleOperationSerializer(), UpdateWorkerScheduleOperationDeserializer())
    public suspend fun listSessionsForWorker(input: ListSessionsForWorkerRequest): ListSessionsForWorkerResponse =
        call(input, ListSessionsForWorkerOperationSerializer(), ListSessionsForWorkerOperationDeserializer())
    public suspend fun searchWorkers(input: SearchWorkersRequest): SearchWorkersResponse =
        call(input, SearchWorkersOperationSerializer(), SearchWorkersOperationDeserializer())
    public suspend fun listVolumes(input: ListVolumesRequest): ListVolumesResponse =
        call(input, ListVolumesOperationSerializer(), ListVolumesOperationDeserializer())

    // Jobs, job members and job entities

    // Steps and tasks

    // Sessions, session actions and session statistics
}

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
    public suspend fun createQueue(input: CreateQueueRequest): CreateQueueResponse =
        call(input, CreateQueueOperationSerializer(), CreateQueueOperationDeserializer())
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

    // Fleets, fleet members, workers and volumes

    // Jobs, job members and job entities

    // Steps and tasks

    // Sessions, session actions and session statistics
}

/*
 * Turns a CreateJobRequest into an HTTP POST request. The serializer checks the two ids that are
 * bound to the URI, builds the escaped path, and sets the idempotency token header. It then passes
 * the request to serializeCreateJobOperationBody, which writes only the non-null members into one
 * JSON object using descriptors. Nested attachments and job parameter values are delegated to
 * their own document serializers. The returned bytes become the body, and a JSON Content-Type is
 * added only when the body is not Empty and no Content-Type header is set yet.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CreateJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /2023-10-12/farms/{farmId}/queues/{queueId}/jobs with the job as JSON body.
 */
internal class CreateJobOperationSerializer : HttpSerializer.NonStreaming<CreateJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // require throws IllegalArgumentException, so a request missing either id fails here,
        // before any path, header or body is built.
        require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
        require(input.queueId != null) { "queueId is bound to the URI and must not be null" }
        // Fixed segments use the plain path encoder, while each id goes through the label encoder.
        // For farmId "f1" and queueId "q1" the path becomes /2023-10-12/farms/f1/queues/q1/jobs.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            add(PercentEncoding.SmithyLabel.encode(input.farmId))
            add(PercentEncoding.Path.encode("queues"))
            add(PercentEncoding.SmithyLabel.encode(input.queueId))
            add(PercentEncoding.Path.encode("jobs"))
        }
        // Without a caller token a fresh one is generated for each call.
        builder.headers.append("X-Amz-Client-Token", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // The body is serialized after the URL and token header are set, and its bytes replace
        // whatever body the new builder held.
        val payload = serializeCreateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already present untouched, and the Empty check keeps
        // the JSON type off a body that carries nothing.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the descriptor set again on each call and returns the request's JSON body bytes. The
 * URI-bound farmId and queueId and the header-bound clientToken have no descriptor, so they never
 * appear in the body.
 */
internal fun serializeCreateJobOperationBody(context: ExecutionContext, input: CreateJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName of each descriptor is the exact JSON key written, and its SerialKind
    // tells the serializer how to encode the value.
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attachments"))
    val DESCRIPTIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("descriptionOverride"))
    val MAXFAILEDTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedTasksCount"))
    val MAXRETRIESPERTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRetriesPerTask"))
    val MAXWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxWorkerCount"))
    val NAMEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nameOverride"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SOURCEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceJobId"))
    val STORAGEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageProfileId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETTASKRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetTaskRunStatus"))
    val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("template"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("templateType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(DESCRIPTIONOVERRIDE_DESCRIPTOR)
        field(MAXFAILEDTASKSCOUNT_DESCRIPTOR)
        field(MAXRETRIESPERTASK_DESCRIPTOR)
        field(MAXWORKERCOUNT_DESCRIPTOR)
        field(NAMEOVERRIDE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SOURCEJOBID_DESCRIPTOR)
        field(STORAGEPROFILEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETTASKRUNSTATUS_DESCRIPTOR)
        field(TEMPLATE_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
    }
    // Each null member is skipped rather than written as JSON null. For example, a request with
    // only priority = 50 and a template produces an object holding just "priority" and "template".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attachments?.let { field(ATTACHMENTS_DESCRIPTOR, it, ::serializeAttachmentsDocument) }
        input.descriptionOverride?.let { field(DESCRIPTIONOVERRIDE_DESCRIPTOR, it) }
        input.maxFailedTasksCount?.let { field(MAXFAILEDTASKSCOUNT_DESCRIPTOR, it) }
        input.maxRetriesPerTask?.let { field(MAXRETRIESPERTASK_DESCRIPTOR, it) }
        input.maxWorkerCount?.let { field(MAXWORKERCOUNT_DESCRIPTOR, it) }
        input.nameOverride?.let { field(NAMEOVERRIDE_DESCRIPTOR, it) }
        // A non-null empty map still writes the "parameters" key with an empty object, while a
        // null map omits the key. Each value is wrapped so serializeJobParameterDocument writes
        // it.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                input.parameters.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeJobParameterDocument)) }
            }
        }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.sourceJobId?.let { field(SOURCEJOBID_DESCRIPTOR, it) }
        input.storageProfileId?.let { field(STORAGEPROFILEID_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Enum members are written as the string in their value property, not as the Kotlin
        // constant name.
        input.targetTaskRunStatus?.let { field(TARGETTASKRUNSTATUS_DESCRIPTOR, it.value) }
        input.template?.let { field(TEMPLATE_DESCRIPTOR, it) }
        input.templateType?.let { field(TEMPLATETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

/*
 * Turns a StartSessionsStatisticsAggregationRequest into an HTTP POST request with a JSON body.
 * serialize sets the method and builds the URL path from literal segments plus the required
 * farmId, then calls serializeStartSessionsStatisticsAggregationOperationBody to produce the body
 * bytes. That function maps each request property to a JSON member through a field descriptor and
 * skips any property that is null. Nothing is shared between calls, because every invocation
 * creates a new builder, a new serializer and new descriptors.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StartSessionsStatisticsAggregationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Builds the POST that starts a statistics aggregation over a farm's sessions; the body carries
 * the resources, time window, grouping and statistics.
 */
internal class StartSessionsStatisticsAggregationOperationSerializer : HttpSerializer.NonStreaming<StartSessionsStatisticsAggregationRequest> {
    override fun serialize(context: ExecutionContext, input: StartSessionsStatisticsAggregationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("2023-10-12"))
            add(PercentEncoding.Path.encode("farms"))
            // requireNotNull throws IllegalArgumentException with this message when farmId is
            // null, so no request is built without it.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.farmId) { "farmId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("sessions-statistics-aggregation"))
        }
        builder.body = HttpBody.fromBytes(serializeStartSessionsStatisticsAggregationOperationBody(context, input))
        // serializeStruct always writes at least an object's braces, so even a request with every
        // field null yields the bytes of {} and the header is set; setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartSessionsStatisticsAggregationOperationBody(context: ExecutionContext, input: StartSessionsStatisticsAggregationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON serial names are the keys written on the wire, and the serial kinds decide how each
    // value is encoded.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime")) 
    val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groupBy")) 
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("period")) 
    val RESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceIds")) 
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime")) 
    val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statistics")) 
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timezone")) 
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ENDTIME_DESCRIPTOR) 
        field(GROUPBY_DESCRIPTOR) 
        field(PERIOD_DESCRIPTOR) 
        field(RESOURCEIDS_DESCRIPTOR) 
        field(STARTTIME_DESCRIPTOR) 
        field(STATISTICS_DESCRIPTOR) 
        field(TIMEZONE_DESCRIPTOR) 
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely instead of being written as JSON null, and
        // timestamps are written as ISO 8601 strings.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601)  }
        // A non-null but empty list still produces "groupBy": [], while a null list is omitted.
        if (input.groupBy != null) {
            listField(GROUPBY_DESCRIPTOR) {
                for (el0 in input.groupBy) {
                    // Each enum element is written as its string value, not as the Kotlin type.
                    serializeString(el0.value)
                }
            }
        }
        
        input.period?.let { it ->
            field(PERIOD_DESCRIPTOR, it.value)
        }
        
        // The nested resourceIds object is written by
        // serializeSessionsStatisticsResourcesDocument, which is passed in as a function
        // reference.
        input.resourceIds?.let { field(RESOURCEIDS_DESCRIPTOR, it, ::serializeSessionsStatisticsResourcesDocument)  }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601)  }
        if (input.statistics != null) {
            listField(STATISTICS_DESCRIPTOR) {
                for (el0 in input.statistics) {
                    serializeString(el0.value)
                }
            }
        }
        
        input.timezone?.let { it ->
            field(TIMEZONE_DESCRIPTOR, it)
        }
        
    }
    // Members appear in the order of the statements above, so endTime is written before groupBy,
    // which is written before period.
    return serializer.toByteArray()
}

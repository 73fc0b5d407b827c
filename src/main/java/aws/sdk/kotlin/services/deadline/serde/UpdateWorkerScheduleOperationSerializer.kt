/*
 * Builds the PATCH request that updates a worker's schedule. The URL path is assembled from fixed
 * words and the farm, fleet and worker ids, and the body is the JSON from
 * serializeUpdateWorkerScheduleOperationBody. All three ids must be set, because the URL is built
 * before the body.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.UpdateWorkerScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateWorkerScheduleOperationSerializer : HttpSerializer.NonStreaming<UpdateWorkerScheduleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWorkerScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Each check throws IllegalArgumentException with its message when its id is null,
            // before any segment is added, and lets the ids be used as non-null below.
            require(input.farmId != null) { "farmId is bound to the URI and must not be null" }
            require(input.fleetId != null) { "fleetId is bound to the URI and must not be null" }
            require(input.workerId != null) { "workerId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2023-10-12"))
                add(PercentEncoding.Path.encode("farms"))
                // Ids use label encoding and fixed words use path encoding, so the path reads
                // farms/{farmId}/fleets/{fleetId}/workers/{workerId}/schedule after the first
                // segment.
                add(PercentEncoding.SmithyLabel.encode(input.farmId))
                add(PercentEncoding.Path.encode("fleets"))
                add(PercentEncoding.SmithyLabel.encode(input.fleetId))
                add(PercentEncoding.Path.encode("workers"))
                add(PercentEncoding.SmithyLabel.encode(input.workerId))
                add(PercentEncoding.Path.encode("schedule"))
            }
        }
        val payload = serializeUpdateWorkerScheduleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps a value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

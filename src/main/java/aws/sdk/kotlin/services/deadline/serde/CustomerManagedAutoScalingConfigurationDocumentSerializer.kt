/*
 * Writes a CustomerManagedAutoScalingConfiguration as a JSON object with three integer members,
 * keyed by the names in its field descriptors. The descriptors are rebuilt on every call and
 * registered with the object descriptor. serializeStruct then writes the members in the order the
 * block calls field, not the order they were registered.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.CustomerManagedAutoScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomerManagedAutoScalingConfigurationDocument(
    serializer: Serializer,
    input: CustomerManagedAutoScalingConfiguration,
) {
    val SCALEOUTWORKERSPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleOutWorkersPerMinute"))
    val STANDBYWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("standbyWorkerCount"))
    val WORKERIDLEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerIdleDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALEOUTWORKERSPERMINUTE_DESCRIPTOR)
        field(STANDBYWORKERCOUNT_DESCRIPTOR)
        field(WORKERIDLEDURATIONSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // standbyWorkerCount and scaleOutWorkersPerMinute are left out when null, while
        // workerIdleDurationSeconds is always written.
        input.standbyWorkerCount?.let { field(STANDBYWORKERCOUNT_DESCRIPTOR, it) }
        field(WORKERIDLEDURATIONSECONDS_DESCRIPTOR, input.workerIdleDurationSeconds)
        input.scaleOutWorkersPerMinute?.let { field(SCALEOUTWORKERSPERMINUTE_DESCRIPTOR, it) }
    }
}

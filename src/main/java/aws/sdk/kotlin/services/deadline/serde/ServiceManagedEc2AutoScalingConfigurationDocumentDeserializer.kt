/*
 * Reads one JSON object with three integer settings into a
 * ServiceManagedEc2AutoScalingConfiguration builder and builds the result.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2AutoScalingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ServiceManagedEc2AutoScalingConfiguration; an absent workerIdleDurationSeconds keeps the builder's
 * default.
 */
internal fun deserializeServiceManagedEc2AutoScalingConfigurationDocument(deserializer: Deserializer): ServiceManagedEc2AutoScalingConfiguration {
    // Each member is changed only if its key appears in the object.
    val builder = ServiceManagedEc2AutoScalingConfiguration.Builder()
    val SCALEOUTWORKERSPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleOutWorkersPerMinute"))
    val STANDBYWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("standbyWorkerCount"))
    val WORKERIDLEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerIdleDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALEOUTWORKERSPERMINUTE_DESCRIPTOR)
        field(STANDBYWORKERCOUNT_DESCRIPTOR)
        field(WORKERIDLEDURATIONSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"standbyWorkerCount": 2, "extra": true} sets standbyWorkerCount to 2,
            // skips "extra" and leaves the other two members unchanged.
            when (findNextFieldIndex()) {
                SCALEOUTWORKERSPERMINUTE_DESCRIPTOR.index -> builder.scaleOutWorkersPerMinute = deserializeInt()
                STANDBYWORKERCOUNT_DESCRIPTOR.index -> builder.standbyWorkerCount = deserializeInt()
                // A key that appears twice keeps the value read last.
                WORKERIDLEDURATIONSECONDS_DESCRIPTOR.index -> builder.workerIdleDurationSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed, so it acts on the final builder
    // state before build.
    builder.correctErrors()
    return builder.build()
}

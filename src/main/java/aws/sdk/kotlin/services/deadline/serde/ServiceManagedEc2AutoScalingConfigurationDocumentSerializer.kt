/*
 * Turns an auto-scaling configuration model into JSON object fields through the smithy-kotlin
 * Serializer. It declares three integer field descriptors, registers them on one object descriptor
 * and writes them inside serializeStruct.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2AutoScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ServiceManagedEc2AutoScalingConfiguration as a JSON object; workerIdleDurationSeconds is
 * always written, a null optional member is left out.
 */
internal fun Serializer.serializeServiceManagedEc2AutoScalingConfigurationDocument(input: ServiceManagedEc2AutoScalingConfiguration) {
    // The JSON keys come from the JsonSerialName traits, so renaming a Kotlin property does not
    // change the name on the wire.
    val SCALEOUTWORKERSPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleOutWorkersPerMinute"))
    val STANDBYWORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("standbyWorkerCount"))
    val WORKERIDLEDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("workerIdleDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALEOUTWORKERSPERMINUTE_DESCRIPTOR)
        field(STANDBYWORKERCOUNT_DESCRIPTOR)
        field(WORKERIDLEDURATIONSECONDS_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The let blocks test only for null, so a value of 0 is still written. For example,
        // standbyWorkerCount = 0, no scaleOutWorkersPerMinute and workerIdleDurationSeconds = 600
        // give {"standbyWorkerCount":0,"workerIdleDurationSeconds":600}.
        input.scaleOutWorkersPerMinute?.let { field(SCALEOUTWORKERSPERMINUTE_DESCRIPTOR, it) }
        input.standbyWorkerCount?.let { field(STANDBYWORKERCOUNT_DESCRIPTOR, it) }
        field(WORKERIDLEDURATIONSECONDS_DESCRIPTOR, input.workerIdleDurationSeconds)
    }
}

/*
 * Writes a fixed budget schedule's start and end times as a JSON object of two timestamps.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.FixedBudgetSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeFixedBudgetScheduleDocument(serializer: Serializer, input: FixedBudgetSchedule) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // endTime is written before startTime, following the order of the calls. Neither value is
    // guarded against null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The format is given on each call, so both times go out as ISO 8601 strings rather than
        // as epoch numbers; changing it here changes only this field.
        field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.ISO_8601)
        field(STARTTIME_DESCRIPTOR, input.startTime, TimestampFormat.ISO_8601)
    }
}

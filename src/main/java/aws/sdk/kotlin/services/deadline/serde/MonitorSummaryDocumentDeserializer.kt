/*
 * Reads a JSON object into a MonitorSummary. Twelve field descriptors, built on each call, tie the
 * JSON keys to indexes. The loop takes the index of each key in turn, reads its value as a string
 * or an ISO 8601 timestamp, and assigns it to the builder. Keys absent from the input leave their
 * builder properties unset, and unlisted keys are skipped. correctErrors runs on the builder
 * before build returns the model.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.MonitorSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeMonitorSummaryDocument(deserializer: Deserializer): MonitorSummary {
    val builder = MonitorSummary.Builder()

    val CREATED_AT = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATED_BY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DISPLAY_NAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val IDENTITY_CENTER_APPLICATION_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterApplicationArn"))
    val IDENTITY_CENTER_INSTANCE_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceArn"))
    val IDENTITY_CENTER_REGION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterRegion"))
    val MONITOR_ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorId"))
    val ROLE_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SUBDOMAIN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subdomain"))
    val UPDATED_AT = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATED_BY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val URL = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))

    // Registering each descriptor in this block is what lets findNextFieldIndex report its index
    // to the when branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_AT)
        field(CREATED_BY)
        field(DISPLAY_NAME)
        field(IDENTITY_CENTER_APPLICATION_ARN)
        field(IDENTITY_CENTER_INSTANCE_ARN)
        field(IDENTITY_CENTER_REGION)
        field(MONITOR_ID)
        field(ROLE_ARN)
        field(SUBDOMAIN)
        field(UPDATED_AT)
        field(UPDATED_BY)
        field(URL)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp format is fixed to ISO 8601 in the call itself, so both createdAt
                // and updatedAt must carry ISO 8601 text; they are the only fields here not read
                // as strings.
                CREATED_AT.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATED_BY.index -> builder.createdBy = deserializeString()
                DISPLAY_NAME.index -> builder.displayName = deserializeString()
                IDENTITY_CENTER_APPLICATION_ARN.index -> builder.identityCenterApplicationArn = deserializeString()
                IDENTITY_CENTER_INSTANCE_ARN.index -> builder.identityCenterInstanceArn = deserializeString()
                IDENTITY_CENTER_REGION.index -> builder.identityCenterRegion = deserializeString()
                MONITOR_ID.index -> builder.monitorId = deserializeString()
                ROLE_ARN.index -> builder.roleArn = deserializeString()
                SUBDOMAIN.index -> builder.subdomain = deserializeString()
                UPDATED_AT.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATED_BY.index -> builder.updatedBy = deserializeString()
                URL.index -> builder.url = deserializeString()

                // A null index ends the object. An unlisted key's value is skipped, so parsing
                // continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called after the loop, so it sees every value that was read; build then
    // makes the MonitorSummary.
    builder.correctErrors()
    return builder.build()
}

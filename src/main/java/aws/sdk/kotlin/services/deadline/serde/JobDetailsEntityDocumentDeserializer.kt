/*
 * Reads one JSON object into a JobDetailsEntity. Nested structures go to their own document
 * deserializers. parameters becomes a string-keyed map of JobParameter values, and
 * pathMappingRules becomes a list of PathMappingRule, with each entry parsed by its document
 * deserializer. Unknown keys are skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.JobDetailsEntity
import aws.sdk.kotlin.services.deadline.model.JobParameter
import aws.sdk.kotlin.services.deadline.model.PathMappingRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobDetailsEntityDocument(deserializer: Deserializer): JobDetailsEntity {
    val builder = JobDetailsEntity.Builder()
    val JOBATTACHMENTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobAttachmentSettings"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBRUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRunAsUser"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PATHMAPPINGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pathMappingRules"))
    val QUEUEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueRoleArn"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBATTACHMENTSETTINGS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBRUNASUSER_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PATHMAPPINGRULES_DESCRIPTOR)
        field(QUEUEROLEARN_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // jobAttachmentSettings here goes through
                // deserializeJobDetailsJobAttachmentSettingsDocument, not the
                // JobAttachmentSettings reader in this package.
                JOBATTACHMENTSETTINGS_DESCRIPTOR.index -> builder.jobAttachmentSettings = deserializeJobDetailsJobAttachmentSettingsDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBRUNASUSER_DESCRIPTOR.index -> builder.jobRunAsUser = deserializeJobRunAsUserDocument(deserializer)
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                // Map keys are kept as the raw JSON strings, and a duplicate key keeps its last
                // value. Example: {"a":{...},"a":{...}} ends with a single entry taken from the
                // second object.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, JobParameter>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value under any key aborts the parse with a
                        // DeserializationException naming 'parameters'.
                        val v0 = if (nextHasValue()) { deserializeJobParameterDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'parameters'.") }
                        map0[k0] = v0
                    }
                    map0
                }
                // The list keeps JSON array order; an empty array yields an empty list rather than
                // leaving the field unset.
                PATHMAPPINGRULES_DESCRIPTOR.index -> builder.pathMappingRules = deserializer.deserializeList(PATHMAPPINGRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<PathMappingRule>()
                    while (hasNextElement()) {
                        // A null element aborts the parse in the same way, naming
                        // 'pathMappingRules'.
                        val el0 = if (nextHasValue()) { deserializePathMappingRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'pathMappingRules'.") }
                        col0.add(el0)
                    }
                    col0
                }
                QUEUEROLEARN_DESCRIPTOR.index -> builder.queueRoleArn = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                // The loop ends when the object closes; fields the JSON omitted remain unset in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

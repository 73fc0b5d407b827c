/*
 * Reads one JSON object into a PathMappingRule with three fields: two path strings and a source
 * path format converted from text through PathFormat.fromValue.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.PathFormat
import aws.sdk.kotlin.services.deadline.model.PathMappingRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePathMappingRuleDocument(deserializer: Deserializer): PathMappingRule {
    val builder = PathMappingRule.Builder()
    val DESTINATIONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationPath"))
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))
    val SOURCEPATHFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourcePathFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONPATH_DESCRIPTOR)
        field(SOURCEPATH_DESCRIPTOR)
        field(SOURCEPATHFORMAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each JSON key is matched to the descriptor registered under the same name. Any other
            // key is skipped, and null marks the end of the object.
            when (findNextFieldIndex()) {
                DESTINATIONPATH_DESCRIPTOR.index -> builder.destinationPath = deserializeString()
                SOURCEPATH_DESCRIPTOR.index -> builder.sourcePath = deserializeString()
                SOURCEPATHFORMAT_DESCRIPTOR.index -> builder.sourcePathFormat = PathFormat.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, which lets build be chained onto it. A rule missing any
    // of the three keys still reaches build, with no value assigned here for those fields.
    return builder.correctErrors().build()
}

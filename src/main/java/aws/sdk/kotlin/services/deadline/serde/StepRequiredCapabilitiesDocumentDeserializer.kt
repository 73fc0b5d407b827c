/*
 * Reads a JSON object with the two list fields "amounts" and "attributes" into a
 * StepRequiredCapabilities through its builder. The object descriptor lists both field descriptors
 * so that the struct reader can match incoming keys to a field index. Each list element is passed
 * to the matching element deserializer for amount or attribute capabilities. Keys not in the
 * descriptor are skipped, and once no fields remain the builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.deadline.serde

import aws.sdk.kotlin.services.deadline.model.StepAmountCapability
import aws.sdk.kotlin.services.deadline.model.StepAttributeCapability
import aws.sdk.kotlin.services.deadline.model.StepRequiredCapabilities
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStepRequiredCapabilitiesDocument(deserializer: Deserializer): StepRequiredCapabilities {
    val builder = StepRequiredCapabilities.Builder()
    val AMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("amounts"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNTS_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null only after the last field, so the null branch is the
            // loop's sole exit.
            when (findNextFieldIndex()) {
                AMOUNTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<StepAmountCapability>()
                    deserializer.deserializeList(AMOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // added, so the list never holds nulls; for example, [{...}, null]
                            // fails on the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeStepAmountCapabilityDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'amounts'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // A repeated "amounts" key replaces the earlier list rather than extending it,
                    // because col0 is created fresh each time.
                    builder.amounts = col0
                }
                ATTRIBUTES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<StepAttributeCapability>()
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeStepAttributeCapabilityDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'attributes'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // A repeated "attributes" key likewise overwrites the earlier value.
                    builder.attributes = col0
                }
                // correctErrors is called before leaving the loop, so it always runs ahead of
                // build.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

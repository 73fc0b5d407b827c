// Stand-in for the runtime's serializer interface (the real runtime is not used here): one
// interface serves structs, lists and maps, since one streaming writer does all three.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): Serializer
    public fun endStruct()

    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Float)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)

    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
}

/**
 * This stub runs block on this serializer itself and ignores what beginStruct returns, while the
 * runtime's serializeStruct runs it on the struct serializer that beginStruct gives back.
 */
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit): Unit = field(descriptor, value, serializeFn)
public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, input) }

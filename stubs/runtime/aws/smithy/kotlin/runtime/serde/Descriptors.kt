// Stand-in for the runtime's serde descriptors (the real runtime is not used here): each field
// carries its kind and traits, and gets its index when added to an object descriptor.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Integer, Float, Double, Enum, Timestamp, List, Map, Struct }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>, public val traits: List<FieldTrait>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields, traits)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

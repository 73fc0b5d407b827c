/*
 * Enumerates the five known step parameter types as singleton objects, with SdkUnknown for any
 * other wire string. fromValue converts a string to a type, and value converts a type back to its
 * string.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class StepParameterType {
    public abstract val value: kotlin.String

    /**
     * The objects named Int, Float and String shadow the Kotlin types inside this class, which is
     * why every declaration here writes kotlin.String and kotlin.collections.List in full.
     */
    public object Int : StepParameterType() {
        override val value: kotlin.String = "INT"
        override fun toString(): kotlin.String = "Int"
    }

    public object Float : StepParameterType() {
        override val value: kotlin.String = "FLOAT"
        override fun toString(): kotlin.String = "Float"
    }

    public object String : StepParameterType() {
        override val value: kotlin.String = "STRING"
        override fun toString(): kotlin.String = "String"
    }

    public object Path : StepParameterType() {
        override val value: kotlin.String = "PATH"
        override fun toString(): kotlin.String = "Path"
    }

    public object ChunkInt : StepParameterType() {
        override val value: kotlin.String = "CHUNK_INT"
        override fun toString(): kotlin.String = "ChunkInt"
    }

    /**
     * A data class, so equality and hashing follow the stored string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StepParameterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "int" yields SdkUnknown("int"), not
         * Int.
         */
        public fun fromValue(value: kotlin.String): StepParameterType = when (value) {
            "INT" -> Int
            "FLOAT" -> Float
            "STRING" -> String
            "PATH" -> Path
            "CHUNK_INT" -> ChunkInt
            else -> SdkUnknown(value)
        }

        /**
         * Lists the five named objects in declaration order and omits SdkUnknown.
         */
        public fun values(): kotlin.collections.List<StepParameterType> = listOf(Int, Float, String, Path, ChunkInt)
    }
}

/*
 * Pairs a field name with a message, both required: the Builder collects nullable values, the
 * private constructor rejects a null in either, and equals, hashCode and toString use both fields
 * in the order name then message.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationExceptionField private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationExceptionField = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationExceptionField(")
        append("name=$name,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        // Order matters: name "a" with message "b" hashes to 31*97+98 = 3105, while swapping them
        // gives 31*98+97 = 3135.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationExceptionField

        if (name != other.name) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Builds a new object from this one's values after block runs; the original is left unchanged
     * because its fields are read-only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationExceptionField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ValidationExceptionField) : this() {
            this.name = x.name
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationExceptionField = ValidationExceptionField(this)

        internal fun correctErrors(): Builder {
            // Empty strings replace a null name and a null message so the checks in the
            // constructor pass.
            if (name == null) name = ""
            if (message == null) message = ""
            return this
        }
    }
}

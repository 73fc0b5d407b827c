/*
 * Describes a logging setup: a required log driver name, optional option and parameter maps, and
 * an optional error text. The private constructor reads a Builder and fails when logDriver is
 * missing. correctErrors sets a missing logDriver to an empty string instead, so build succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogConfiguration private constructor(builder: Builder) {
    public val error: String? = builder.error
    /**
     * logDriver is the only required field; the other three may stay null.
     */
    public val logDriver: String = requireNotNull(builder.logDriver) { "A non-null value must be provided for logDriver" }
    public val options: Map<String, String>? = builder.options
    public val parameters: Map<String, String>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogConfiguration(")
        append("error=$error,")
        append("logDriver=$logDriver,")
        append("options=$options,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (error?.hashCode() ?: 0)
        // Unlike the nullable fields, logDriver is hashed directly, because the constructor
        // guarantees it is non-null.
        result = 31 * result + logDriver.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogConfiguration

        if (error != other.error) return false
        if (logDriver != other.logDriver) return false
        // Maps are compared by their entries, so two configurations holding equal key-value pairs
        // in a different insertion order are equal.
        if (options != other.options) return false
        if (parameters != other.parameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var error: String? = null
        public var logDriver: String? = null
        public var options: Map<String, String>? = null
        public var parameters: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LogConfiguration) : this() {
            this.error = x.error
            this.logDriver = x.logDriver
            this.options = x.options
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): LogConfiguration = LogConfiguration(this)

        // Only logDriver is replaced; options, parameters and error keep whatever null or value
        // they had.
        internal fun correctErrors(): Builder {
            if (logDriver == null) logDriver = ""
            return this
        }
    }
}

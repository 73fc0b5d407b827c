/*
 * Holds a queue environment's name, priority and id as three required fields. A Builder filled by
 * invoke or copy feeds the private constructor. The constructor checks the fields in declaration
 * order, so the first one left null is the one named in the exception. equals and hashCode cover
 * all three fields, and correctErrors swaps nulls for placeholders so that build cannot fail.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueueEnvironmentSummary private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Priority is a plain Int with no range check here. Any value passes once it is non-null.
     */
    public val priority: Int = requireNotNull(builder.priority) { "A non-null value must be provided for priority" }
    public val queueEnvironmentId: String = requireNotNull(builder.queueEnvironmentId) { "A non-null value must be provided for queueEnvironmentId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueueEnvironmentSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueueEnvironmentSummary(")
        append("name=$name,")
        append("priority=$priority,")
        append("queueEnvironmentId=$queueEnvironmentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field. With name hash
        // n, priority p and id hash q, the result is 31*(31*n+p)+q, so field order matters.
        result = 31 * result + priority.hashCode()
        result = 31 * result + queueEnvironmentId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueueEnvironmentSummary

        if (name != other.name) return false
        if (priority != other.priority) return false
        if (queueEnvironmentId != other.queueEnvironmentId) return false

        return true
    }

    /**
     * Starts from a Builder copied from this instance. Fields the block leaves alone keep their
     * current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): QueueEnvironmentSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var priority: Int? = null
        public var queueEnvironmentId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueueEnvironmentSummary) : this() {
            this.name = x.name
            this.priority = x.priority
            this.queueEnvironmentId = x.queueEnvironmentId
        }

        @PublishedApi
        internal fun build(): QueueEnvironmentSummary = QueueEnvironmentSummary(this)

        // Fills only nulls, with an empty text for the strings and 0 for priority. These
        // placeholders then pass the requireNotNull checks in the constructor.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (priority == null) priority = 0
            if (queueEnvironmentId == null) queueEnvironmentId = ""
            return this
        }
    }
}

/*
 * Carries a page of step consumers and an optional nextToken as an immutable value built from a
 * Builder. The consumers list must be present when build runs, else the constructor throws;
 * correctErrors supplies an empty list for a missing one if called first. consumers is declared
 * first and leads in toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStepConsumersResponse private constructor(builder: Builder) {
    public val consumers: List<StepConsumer> = requireNotNull(builder.consumers) { "A non-null value must be provided for consumers" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepConsumersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStepConsumersResponse(")
        append("consumers=$consumers,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Begins with the list's hash, so an empty list and a null nextToken give 1 * 31 + 0 = 31.
        var result = consumers.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStepConsumersResponse

        if (consumers != other.consumers) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepConsumersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var consumers: List<StepConsumer>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStepConsumersResponse) : this() {
            // Shares the source's list reference rather than copying its elements.
            this.consumers = x.consumers
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStepConsumersResponse = ListStepConsumersResponse(this)

        internal fun correctErrors(): Builder {
            // Keeps build from throwing when the list was never set.
            if (consumers == null) consumers = emptyList()
            return this
        }
    }
}

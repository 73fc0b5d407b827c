/*
 * Immutable result holding two required values, an application ARN and a monitor id. A Builder
 * filled through the companion invoke or copy is passed by build() to the private constructor,
 * which rejects a null in either field.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMonitorResponse private constructor(builder: Builder) {
    /**
     * The ARN is checked before the monitor id, so when both are missing the exception message
     * names identityCenterApplicationArn.
     */
    public val identityCenterApplicationArn: String = requireNotNull(builder.identityCenterApplicationArn) { "A non-null value must be provided for identityCenterApplicationArn" }
    public val monitorId: String = requireNotNull(builder.monitorId) { "A non-null value must be provided for monitorId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMonitorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateMonitorResponse(")
        append("identityCenterApplicationArn=$identityCenterApplicationArn,")
        append("monitorId=$monitorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two hashes as 31 * ARN hash + monitorId hash. For example, an ARN of "a"
        // (hash 97) and a monitorId of "b" (hash 98) give 31 * 97 + 98 = 3105.
        var result = identityCenterApplicationArn.hashCode()
        result = 31 * result + monitorId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMonitorResponse

        if (identityCenterApplicationArn != other.identityCenterApplicationArn) return false
        if (monitorId != other.monitorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMonitorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identityCenterApplicationArn: String? = null
        public var monitorId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateMonitorResponse) : this() {
            this.identityCenterApplicationArn = x.identityCenterApplicationArn
            this.monitorId = x.monitorId
        }

        @PublishedApi
        internal fun build(): CreateMonitorResponse = CreateMonitorResponse(this)

        // Fills each missing value with an empty string on its own, so after this call build()
        // cannot fail either null check; values already set are kept.
        internal fun correctErrors(): Builder {
            if (identityCenterApplicationArn == null) identityCenterApplicationArn = ""
            if (monitorId == null) monitorId = ""
            return this
        }
    }
}

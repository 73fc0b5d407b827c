/*
 * Wraps the AwsCredentials of a fleet-role response as its single required field. Values are built
 * through a Builder, from the companion invoke or copy, and the private constructor throws
 * IllegalArgumentException if credentials were never set.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssumeFleetRoleForWorkerResponse private constructor(builder: Builder) {
    public val credentials: AwsCredentials = requireNotNull(builder.credentials) { "A non-null value must be provided for credentials" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssumeFleetRoleForWorkerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssumeFleetRoleForWorkerResponse(")
        // The credentials are printed through their own toString, so what appears here depends
        // entirely on AwsCredentials.
        append("credentials=$credentials")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = credentials.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssumeFleetRoleForWorkerResponse

        if (credentials != other.credentials) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssumeFleetRoleForWorkerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentials: AwsCredentials? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AssumeFleetRoleForWorkerResponse) : this() {
            this.credentials = x.credentials
        }

        @PublishedApi
        internal fun build(): AssumeFleetRoleForWorkerResponse = AssumeFleetRoleForWorkerResponse(this)

        internal fun correctErrors(): Builder {
            // An unset field gets AwsCredentials produced from an empty builder after that
            // builder's own correctErrors pass, so build does not throw.
            if (credentials == null) credentials = AwsCredentials.Builder().correctErrors().build()
            return this
        }
    }
}

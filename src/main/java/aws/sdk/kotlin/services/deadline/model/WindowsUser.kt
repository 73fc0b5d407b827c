/*
 * Pairs a Windows user name with a password ARN string, both required; the Builder collects them,
 * the private constructor rejects a null in either, and equality, hashing and toString include
 * both fields.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WindowsUser private constructor(builder: Builder) {
    public val passwordArn: String = requireNotNull(builder.passwordArn) { "A non-null value must be provided for passwordArn" }
    public val user: String = requireNotNull(builder.user) { "A non-null value must be provided for user" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WindowsUser = Builder().apply(block).build()
    }

    /**
     * The text shows passwordArn as stored, followed by user.
     */
    override fun toString(): kotlin.String = buildString {
        append("WindowsUser(")
        append("passwordArn=$passwordArn,")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = passwordArn.hashCode()
        // Field order matters: passwordArn is folded in first and multiplied by 31 before user's
        // hash is added.
        result = 31 * result + user.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WindowsUser

        if (passwordArn != other.passwordArn) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Rebuilds from this instance's values after block runs, leaving the original unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WindowsUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwordArn: String? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WindowsUser) : this() {
            this.passwordArn = x.passwordArn
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): WindowsUser = WindowsUser(this)

        // Empty strings stand in for null values so build() passes its checks.
        internal fun correctErrors(): Builder {
            if (passwordArn == null) passwordArn = ""
            if (user == null) user = ""
            return this
        }
    }
}

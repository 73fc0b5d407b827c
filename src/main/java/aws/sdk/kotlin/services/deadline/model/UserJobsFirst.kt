/*
 * Holds one required user identity id, built through a Builder whose nullable field is checked
 * when the immutable object is made; equality, hashing and toString use that single field.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UserJobsFirst private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * id null.
     */
    public val userIdentityId: String = requireNotNull(builder.userIdentityId) { "A non-null value must be provided for userIdentityId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserJobsFirst = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UserJobsFirst(")
        append("userIdentityId=$userIdentityId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = userIdentityId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserJobsFirst

        if (userIdentityId != other.userIdentityId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets block change it, then builds a new object; with the
     * default block the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserJobsFirst = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userIdentityId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UserJobsFirst) : this() {
            this.userIdentityId = x.userIdentityId
        }

        @PublishedApi
        internal fun build(): UserJobsFirst = UserJobsFirst(this)

        // Sets a missing id to an empty string so a later build() passes the null check; an id
        // already set is kept.
        internal fun correctErrors(): Builder {
            if (userIdentityId == null) userIdentityId = ""
            return this
        }
    }
}

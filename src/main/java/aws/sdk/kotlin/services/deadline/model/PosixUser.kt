/*
 * Holds a user and group name pair, both required. The Builder collects them, and build passes it
 * to the private constructor, which throws IllegalArgumentException when either is null, checking
 * group first. correctErrors replaces a null with an empty string, so build succeeds.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PosixUser private constructor(builder: Builder) {
    public val group: String = requireNotNull(builder.group) { "A non-null value must be provided for group" }
    public val user: String = requireNotNull(builder.user) { "A non-null value must be provided for user" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PosixUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PosixUser(")
        append("group=$group,")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // group is hashed first, so swapping the two names generally changes the hash, and equals
        // treats them as separate fields as well.
        var result = group.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PosixUser

        if (group != other.group) return false
        if (user != other.user) return false

        return true
    }

    /**
     * A block that sets only user keeps the existing group.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PosixUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var group: String? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()
        // Reads both names straight from the instance, where they are non-null, so a builder made
        // this way passes build unchanged.
        @PublishedApi
        internal constructor(x: PosixUser) : this() {
            this.group = x.group
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): PosixUser = PosixUser(this)

        internal fun correctErrors(): Builder {
            if (group == null) group = ""
            if (user == null) user = ""
            return this
        }
    }
}

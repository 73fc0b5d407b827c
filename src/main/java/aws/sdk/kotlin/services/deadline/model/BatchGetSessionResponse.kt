/*
 * Immutable response model holding two lists, errors and sessions, that is created only through
 * its DSL Builder. The companion invoke starts from an empty builder and copy starts from an
 * existing instance; both run the caller's lambda and then call build, which hands the builder to
 * the private constructor. That constructor rejects a builder whose lists are still null, and
 * correctErrors can fill them with empty lists first. equals and hashCode compare both lists by
 * value.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetSessionResponse private constructor(builder: BatchGetSessionResponse.Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder's list is
     * null, so build fails unless both lists were set or correctErrors ran first.
     */
    public val errors: List<BatchGetSessionError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    public val sessions: List<BatchGetSessionItem> = requireNotNull(builder.sessions) { "A non-null value must be provided for sessions" }

    public companion object {
        public operator fun invoke(block: BatchGetSessionResponse.Builder.() -> kotlin.Unit): BatchGetSessionResponse = BatchGetSessionResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetSessionResponse(")
        append("errors=$errors,")
        append("sessions=$sessions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errors.hashCode()
        // Folds the second field's hash in with the usual 31 multiplier, so instances that are
        // equal by the two lists get the same hash.
        result = 31 * result + (sessions.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchGetSessionResponse

        if (errors != other.errors) return false
        if (sessions != other.sessions) return false

        return true
    }

    /**
     * Because Builder(this) is seeded with the current lists, fields the block does not touch keep
     * their values, and the default empty block yields an equal copy.
     */
    public inline fun copy(block: BatchGetSessionResponse.Builder.() -> Unit = {}): BatchGetSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<BatchGetSessionError>? = null

        public var sessions: List<BatchGetSessionItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetSessionResponse) : this() {
            this.errors = x.errors
            this.sessions = x.sessions
        }

        @PublishedApi
        internal fun build(): BatchGetSessionResponse = BatchGetSessionResponse(this)

        // Replaces only lists that are null and keeps any that were set, then returns the same
        // builder for chaining.
        internal fun correctErrors(): Builder {
            if (errors == null) { errors = emptyList() }
            if (sessions == null) { sessions = emptyList() }
            return this
        }
    }
}

/*
 * Holds the two result lists of a batch session-action lookup as an immutable value that is built
 * only through the nested mutable Builder. Callers fill the Builder in a DSL block through the
 * companion invoke or through copy. build then hands the Builder to the private constructor, whose
 * init throws IllegalArgumentException for a null list. Calling correctErrors first swaps absent
 * lists for empty ones, so the following build cannot throw.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchGetSessionActionResponse private constructor(builder: Builder) {
    val errors: List<BatchGetSessionActionError>
    val sessionActions: List<BatchGetSessionActionItem>

    init {
        // errors is checked before sessionActions, so a builder missing both lists reports errors.
        errors = builder.errors ?: throw IllegalArgumentException("A non-null value must be provided for errors")
        sessionActions = builder.sessionActions ?: throw IllegalArgumentException("A non-null value must be provided for sessionActions")
    }

    override fun toString(): String = buildString {
        append("BatchGetSessionActionResponse(")
        append("errors=$errors,")
        append("sessionActions=$sessionActions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errors.hashCode()
        // Folds the two list hashes with the usual 31 multiplier, so objects that are equal below
        // also hash alike.
        result = 31 * result + (sessionActions.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast that follows.
        if (javaClass != other?.javaClass) return false

        other as BatchGetSessionActionResponse

        if (errors != other.errors) return false
        if (sessionActions != other.sessionActions) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchGetSessionActionResponse {
        // The builder starts from this object's lists, so the block only sets what changes and the
        // receiver stays as it was.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): BatchGetSessionActionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var errors: List<BatchGetSessionActionError>? = null
        var sessionActions: List<BatchGetSessionActionItem>? = null

        @PublishedApi internal fun build(): BatchGetSessionActionResponse = BatchGetSessionActionResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: BatchGetSessionActionResponse) : this() {
            errors = x.errors
            sessionActions = x.sessionActions
        }

        // Replaces missing required values with empty defaults.
        internal fun correctErrors(): Builder {
            // Each list is checked separately: a list that is already set, even an empty one, is
            // kept as it is.
            if (errors == null) {
                errors = listOf()
            }
            if (sessionActions == null) {
                sessionActions = listOf()
            }
            return this
        }
    }
}

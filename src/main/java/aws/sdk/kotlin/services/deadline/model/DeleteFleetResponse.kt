/*
 * Represents an empty result: the type holds no properties, its Builder has nothing to set, and
 * equality and hashing depend only on the runtime class. As a result, every two instances compare
 * equal.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFleetResponse(")
        append(")")
    }

    /**
     * Uses the class's own hash, so all instances share one hash code, in line with equals
     * returning true for any same-class instance.
     */
    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * The seeded Builder has no fields, so the block cannot change anything.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteFleetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteFleetResponse = DeleteFleetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

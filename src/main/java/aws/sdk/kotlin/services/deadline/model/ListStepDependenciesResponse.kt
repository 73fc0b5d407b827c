/*
 * Holds one page of step dependencies and an optional nextToken as an immutable value built from a
 * Builder. dependencies is required: the constructor throws when it is null, and correctErrors, if
 * called before build, replaces a null list with an empty one. The list leads in toString,
 * hashCode and equals.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStepDependenciesResponse private constructor(builder: Builder) {
    /**
     * requireNotNull raises IllegalArgumentException carrying this message when the Builder's list
     * is null.
     */
    public val dependencies: List<StepDependency> = requireNotNull(builder.dependencies) { "A non-null value must be provided for dependencies" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepDependenciesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListStepDependenciesResponse(")
        append("dependencies=$dependencies,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With an empty list and no token, the hash is 1 * 31 + 0 = 31, since an empty List hashes
        // to 1.
        var result = dependencies.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStepDependenciesResponse

        if (dependencies != other.dependencies) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStepDependenciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dependencies: List<StepDependency>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListStepDependenciesResponse) : this() {
            // The copy shares the same list object as the source.
            this.dependencies = x.dependencies
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStepDependenciesResponse = ListStepDependenciesResponse(this)

        internal fun correctErrors(): Builder {
            if (dependencies == null) dependencies = emptyList()
            return this
        }
    }
}

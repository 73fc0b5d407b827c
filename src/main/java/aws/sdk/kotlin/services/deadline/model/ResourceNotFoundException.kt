/*
 * An exception for a resource that could not be found. It carries an optional message, context
 * map, resource id and resource type. It is built only through the companion invoke, which runs a
 * block on a Builder and then calls build. Every field is nullable, so build never fails for a
 * value left unset.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The builder's message is passed to the DeadlineException constructor. The other three fields are
 * stored here as given.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val context: Map<String, String>? = builder.context
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var context: Map<String, String>? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * With no required fields there is nothing to fill, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

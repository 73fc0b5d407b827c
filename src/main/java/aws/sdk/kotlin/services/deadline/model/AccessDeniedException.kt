/*
 * Defines an exception whose message goes to DeadlineException's constructor and whose optional
 * context map is kept as a field. It is created only through the Builder DSL.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessDeniedException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val context: Map<String, String>? = builder.context

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var context: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * Both fields are nullable, so there is nothing to fill in and build cannot fail on
         * missing values.
         */
        internal fun correctErrors(): Builder = this
    }
}

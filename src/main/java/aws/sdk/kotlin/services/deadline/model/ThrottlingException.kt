/*
 * Carries the details of a throttling error: message is passed to the DeadlineException base
 * constructor, and context, quotaCode, retryAfterSeconds and serviceCode are kept on the
 * exception. All five come from a Builder, which callers fill through the companion invoke.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * message is handed to the base class when the exception is constructed and is not stored as a
 * property of this class.
 */
public class ThrottlingException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val context: Map<String, String>? = builder.context
    public val quotaCode: String? = builder.quotaCode
    public val retryAfterSeconds: Int? = builder.retryAfterSeconds
    public val serviceCode: String? = builder.serviceCode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var context: Map<String, String>? = null
        public var quotaCode: String? = null
        public var retryAfterSeconds: Int? = null
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        /**
         * Returns the Builder unchanged, because none of its properties is required.
         */
        internal fun correctErrors(): Builder = this
    }
}

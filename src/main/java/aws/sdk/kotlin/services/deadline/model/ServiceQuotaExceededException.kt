/*
 * Carries the details of a quota-exceeded error from the Deadline service as a DeadlineException
 * built through a Builder DSL. The message is handed to the DeadlineException constructor, and
 * every other field is optional and copied as-is.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceQuotaExceededException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val context: Map<String, String>? = builder.context
    public val quotaCode: String? = builder.quotaCode
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType
    public val serviceCode: String? = builder.serviceCode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var context: Map<String, String>? = null
        public var quotaCode: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        /**
         * No field is required, so there is nothing to fill and the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

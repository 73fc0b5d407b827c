/*
 * Builds an exception whose message is handed to the DeadlineException constructor and which
 * carries an optional retryAfterSeconds. Both may be null. Unlike the value classes, it defines no
 * copy, equals, hashCode or toString of its own.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerErrorException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val retryAfterSeconds: Int? = builder.retryAfterSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerErrorException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var retryAfterSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        internal fun correctErrors(): Builder = this
    }
}

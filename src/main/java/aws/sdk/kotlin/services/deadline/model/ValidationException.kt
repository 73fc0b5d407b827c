/*
 * An exception carrying a required reason plus an optional context map and field list, with its
 * message passed to the DeadlineException constructor; unlike the other model classes here it
 * defines no copy, equals or toString of its own.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationException private constructor(builder: Builder) : DeadlineException(builder.message) {
    public val context: Map<String, String>? = builder.context
    public val fieldList: List<ValidationExceptionField>? = builder.fieldList
    public val reason: ValidationExceptionReason = requireNotNull(builder.reason) { "A non-null value must be provided for reason" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var context: Map<String, String>? = null
        public var fieldList: List<ValidationExceptionField>? = null
        public var reason: ValidationExceptionReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            // A missing reason becomes SdkUnknown("no value provided") rather than staying null,
            // so build() does not fail on it.
            if (reason == null) reason = ValidationExceptionReason.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Combines a field name, a comparison operator and an instant into one filter term. All three are
 * required, and build() checks them with requireNotNull in the order dateTime, name, operator.
 * correctErrors fills each missing one, so a Builder built after that call never throws.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DateTimeFilterExpression private constructor(builder: Builder) {
    /**
     * Instant is the runtime library's time type. This throws IllegalArgumentException when the
     * builder's dateTime is null, before name or operator are checked.
     */
    public val dateTime: Instant = requireNotNull(builder.dateTime) { "A non-null value must be provided for dateTime" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val operator: ComparisonOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DateTimeFilterExpression = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DateTimeFilterExpression(")
        append("dateTime=$dateTime,")
        append("name=$name,")
        append("operator=$operator")
        append(")")
    }

    /**
     * Every field is non-null, so each is hashed directly. The hash is ((h(dateTime))*31 +
     * h(name))*31 + h(operator), with Int overflow wrapping.
     */
    override fun hashCode(): kotlin.Int {
        var result = dateTime.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + operator.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DateTimeFilterExpression

        // dateTime is compared with Instant equality, so two instants for the same moment compare
        // equal here.
        if (dateTime != other.dateTime) return false
        if (name != other.name) return false
        if (operator != other.operator) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DateTimeFilterExpression = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dateTime: Instant? = null
        public var name: String? = null
        public var operator: ComparisonOperator? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DateTimeFilterExpression) : this() {
            this.dateTime = x.dateTime
            this.name = x.name
            this.operator = x.operator
        }

        @PublishedApi
        internal fun build(): DateTimeFilterExpression = DateTimeFilterExpression(this)

        internal fun correctErrors(): Builder {
            // The instant zero seconds from the epoch is used when no dateTime was given.
            if (dateTime == null) dateTime = Instant.fromEpochSeconds(0)
            // A missing name becomes an empty string, and operator below becomes SdkUnknown with
            // the text "no value provided".
            if (name == null) name = ""
            if (operator == null) operator = ComparisonOperator.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Holds the start and end instants of a fixed budget window, both required. Builder gathers the
 * two values. The private constructor checks each one for null but does not compare them, so no
 * ordering between start and end is enforced here.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FixedBudgetSchedule private constructor(builder: Builder) {
    public val endTime: Instant = requireNotNull(builder.endTime) { "A non-null value must be provided for endTime" }
    public val startTime: Instant = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FixedBudgetSchedule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FixedBudgetSchedule(")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // endTime is folded first, so swapping the start and end values gives a different hash;
        // equals also treats the swapped pair as a different schedule.
        var result = endTime.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FixedBudgetSchedule

        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FixedBudgetSchedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FixedBudgetSchedule) : this() {
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): FixedBudgetSchedule = FixedBudgetSchedule(this)

        // Either missing instant becomes epoch second 0; if both are missing, the schedule starts
        // and ends at that same instant.
        internal fun correctErrors(): Builder {
            if (endTime == null) endTime = Instant.fromEpochSeconds(0)
            if (startTime == null) startTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}

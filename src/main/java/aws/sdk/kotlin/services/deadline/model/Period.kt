/*
 * Models a period as Hourly, Daily, Weekly or Monthly, or as SdkUnknown for any other string.
 * fromValue maps text to a case by exact match, and value returns the text. toString gives the
 * case name, not the text.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class Period {
    public abstract val value: kotlin.String

    public object Hourly : Period() {
        override val value: kotlin.String = "HOURLY"
        /**
         * toString returns "Hourly" while value holds "HOURLY", so the two are not
         * interchangeable.
         */
        override fun toString(): kotlin.String = "Hourly"
    }

    public object Daily : Period() {
        override val value: kotlin.String = "DAILY"
        override fun toString(): kotlin.String = "Daily"
    }

    public object Weekly : Period() {
        override val value: kotlin.String = "WEEKLY"
        override fun toString(): kotlin.String = "Weekly"
    }

    public object Monthly : Period() {
        override val value: kotlin.String = "MONTHLY"
        override fun toString(): kotlin.String = "Monthly"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Period() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string outside the four exact uppercase names, such as "hourly", becomes SdkUnknown
         * with that string kept.
         */
        public fun fromValue(value: kotlin.String): Period = when (value) {
            "HOURLY" -> Hourly
            "DAILY" -> Daily
            "WEEKLY" -> Weekly
            "MONTHLY" -> Monthly
            else -> SdkUnknown(value)
        }

        /**
         * Returns the four named periods from shortest to longest, without SdkUnknown.
         */
        public fun values(): kotlin.collections.List<Period> = listOf(Hourly, Daily, Weekly, Monthly)
    }
}

// Stand-in for the runtime's time types (the real runtime is not used here): a point in time kept
// as a java.time.Instant, written and read as ISO-8601 text.
package aws.smithy.kotlin.runtime.time

public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    /**
     * The format is ignored and the text is always ISO-8601 here, unlike the runtime, which also
     * writes epoch seconds.
     */
    public fun format(format: TimestampFormat): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))
        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
        public fun now(): Instant = Instant(java.time.Instant.now())
    }
}

public enum class TimestampFormat { ISO_8601 }

/*
 * Holds one page of monitor summaries plus an optional next-page token as an immutable value that
 * is made only through its DSL builder. The companion invoke runs a block on a fresh builder, and
 * build passes that builder to the private constructor, which rejects a null monitors list. copy
 * fills a builder with the current values first, so the block overrides only what it assigns.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListMonitorsResponse private constructor(
    val monitors: List<MonitorSummary>,
    val nextToken: String?,
) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListMonitorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMonitorsResponse(")
        append("monitors=$monitors,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = monitors.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMonitorsResponse

        if (monitors != other.monitors) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListMonitorsResponse = Builder(this).apply(block).build()

    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's monitors
     * was never set.
     */
    private constructor(builder: Builder) : this(
        requireNotNull(builder.monitors) { "A non-null value must be provided for monitors" },
        builder.nextToken,
    )

    @SdkDsl
    public class Builder {
        var monitors: List<MonitorSummary>? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMonitorsResponse) : this() {
            this.monitors = x.monitors
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMonitorsResponse = ListMonitorsResponse(this)

        // Replaces a missing list with an empty one so that a later build cannot fail on it;
        // nextToken may stay null.
        internal fun correctErrors(): Builder {
            if (monitors == null) monitors = emptyList()
            return this
        }
    }
}

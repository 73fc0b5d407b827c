/*
 * Describes which user a job runs as. runAs is required, while posix and windows are optional and
 * are not checked against runAs here. Builder, the companion invoke and copy follow the usual path
 * of filling a builder, running the block and calling build. build throws IllegalArgumentException
 * only when runAs is null.
 */
package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobRunAsUser private constructor(builder: Builder) {
    public val posix: PosixUser? = builder.posix
    public val runAs: RunAs = requireNotNull(builder.runAs) { "A non-null value must be provided for runAs" }
    public val windows: WindowsUser? = builder.windows

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobRunAsUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobRunAsUser(")
        append("posix=$posix,")
        append("runAs=$runAs,")
        append("windows=$windows")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Absent optional fields count as 0, so an instance with only runAs set hashes to 31 *
        // runAs.hashCode().
        var result = (posix?.hashCode() ?: 0)
        result = 31 * result + runAs.hashCode()
        result = 31 * result + (windows?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobRunAsUser

        if (posix != other.posix) return false
        if (runAs != other.runAs) return false
        if (windows != other.windows) return false

        return true
    }

    /**
     * Keeps the same posix and windows object references rather than making copies of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobRunAsUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var posix: PosixUser? = null
        public var runAs: RunAs? = null
        public var windows: WindowsUser? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JobRunAsUser) : this() {
            this.posix = x.posix
            this.runAs = x.runAs
            this.windows = x.windows
        }

        @PublishedApi
        internal fun build(): JobRunAsUser = JobRunAsUser(this)

        // Only runAs gets a placeholder, RunAs.SdkUnknown("no value provided"). The two optional
        // user fields stay null, because null is already valid for them.
        internal fun correctErrors(): Builder {
            if (runAs == null) runAs = RunAs.SdkUnknown("no value provided")
            return this
        }
    }
}

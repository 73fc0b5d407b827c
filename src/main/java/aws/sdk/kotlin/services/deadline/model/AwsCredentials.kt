/*
 * Holds four credential values (access key, secret key, session token and expiration) that can
 * only be created through the nested Builder. The companion invoke and copy both run a caller's
 * lambda on a Builder and then call build(). build() hands the Builder to the private constructor,
 * which throws IllegalArgumentException if any field is still null. correctErrors can fill the
 * missing values of a partly set builder before build. Equality and hashing use all four fields,
 * while toString shows none of them.
 */
package aws.sdk.kotlin.services.deadline.model

/**
 * AWS credentials file object.
 */
public class AwsCredentials private constructor(builder: Builder) {
    /**
     * The access key for the AWS credentials.
     */
    public val accessKeyId: kotlin.String = requireNotNull(builder.accessKeyId) { "A non-null value must be provided for accessKeyId" }

    /**
     * The expiration timestamp for the temporary AWS credentials.
     */
    public val expiration: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.expiration) { "A non-null value must be provided for expiration" }

    /**
     * The secret key for the AWS credentials.
     */
    public val secretAccessKey: kotlin.String = requireNotNull(builder.secretAccessKey) { "A non-null value must be provided for secretAccessKey" }

    /**
     * The session token for the AWS credentials.
     */
    public val sessionToken: kotlin.String = requireNotNull(builder.sessionToken) { "A non-null value must be provided for sessionToken" }

    companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.deadline.model.AwsCredentials.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.deadline.model.AwsCredentials = aws.sdk.kotlin.services.deadline.model.AwsCredentials.Builder().apply(block).build()
    }

    /**
     * Prints a fixed text with no field values, so the access key, secret key and session token
     * never appear in output produced by toString.
     */
    override fun toString(): String = buildString {
        append("AwsCredentials(")
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the four field hashes in declaration order as 31 * previous + next; it must cover the
     * same fields as equals so that equal instances hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessKeyId.hashCode()
        result = 31 * result + (expiration.hashCode())
        result = 31 * result + (secretAccessKey.hashCode())
        result = 31 * result + (sessionToken.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly the same runtime class can be equal; after that every field
        // must match, so two credentials that differ only in expiration are not equal.
        if (other == null || this::class != other::class) return false

        other as AwsCredentials

        if (accessKeyId != other.accessKeyId) return false
        if (expiration != other.expiration) return false
        if (secretAccessKey != other.secretAccessKey) return false
        if (sessionToken != other.sessionToken) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, lets the block overwrite some of them, and
     * builds a new instance that goes through the null checks again; this instance is left as it
     * was.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.deadline.model.AwsCredentials.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.deadline.model.AwsCredentials = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The access key for the AWS credentials.
         */
        public var accessKeyId: kotlin.String? = null

        /**
         * The expiration timestamp for the temporary AWS credentials.
         */
        public var expiration: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The secret key for the AWS credentials.
         */
        public var secretAccessKey: kotlin.String? = null

        /**
         * The session token for the AWS credentials.
         */
        public var sessionToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Seeds every builder field from an existing instance, which is what lets copy keep the
        // values the block does not touch, so a field added to the class must also be copied here.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.AwsCredentials) : this() {
            this.accessKeyId = x.accessKeyId
            this.expiration = x.expiration
            this.secretAccessKey = x.secretAccessKey
            this.sessionToken = x.sessionToken
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.AwsCredentials = AwsCredentials(this)

        // Replaces each field that is still null with a non-null default and returns the same
        // builder, so a build() that follows cannot fail on a missing value.
        internal fun correctErrors(): Builder {
            if (accessKeyId == null) accessKeyId = ""
            if (expiration == null) expiration = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (secretAccessKey == null) secretAccessKey = ""
            if (sessionToken == null) sessionToken = ""
            return this
        }
    }
}

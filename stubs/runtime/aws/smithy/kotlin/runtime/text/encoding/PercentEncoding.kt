// Stand-in for the runtime's percent-encoding (the real runtime is not used here): every UTF-8
// byte outside the encoding's allowed characters becomes %XX.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in allowed) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** A path label: only unreserved characters stay, so '/' cannot add a segment. */
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved)

        /** A literal path segment: sub-delimiters, ':' and '@' stay as well. */
        @JvmField public val Path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@".toSet())
    }
}

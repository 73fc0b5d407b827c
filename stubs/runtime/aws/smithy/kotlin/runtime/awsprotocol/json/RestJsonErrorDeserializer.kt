// Stand-in for the runtime's restJson1 error reader (the real runtime is not used here): the error
// code comes from the X-Amzn-Errortype header, else from the body's "code" or "__type".
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /** Throws when a body is present but is not a JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName().lowercase()
                    val token = parser.nextToken()
                    if (token == JsonToken.VALUE_STRING) fields.putIfAbsent(name, parser.text) else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: fields["code"] ?: fields["__type"]
        return ErrorDetails(code?.let(::sanitize), fields["message"] ?: fields["errormessage"])
    }

    // "aws.namespace#Name:http://..." names the error "Name".
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}

// Stand-in for the runtime's JSON serde (the real runtime is not used here): a streaming JSON
// serializer and deserializer that hand the reading and writing of JSON text to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The key a field has in JSON. */
public data class JsonSerialName(val name: String) : FieldTrait

/** A key of an object that is read past without being reported, such as "__type". */
public data class IgnoreKey(val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalArgumentException("field descriptor has no JsonSerialName")

public class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val writer = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { writer.writeStartObject() }
    override fun endStruct(): Unit = writer.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = writer.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = writer.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Float): Unit = writer.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = writer.writeNumberField(descriptor.serialName, value)
    // This stub always writes a JSON string from value.format(format), while the runtime's JSON
    // serializer writes an EPOCH_SECONDS timestamp as a bare number.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat): Unit =
        writer.writeStringField(descriptor.serialName, value.format(format))

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) {
        writer.writeFieldName(descriptor.serialName)
        serializeFn(this, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.writeArrayFieldStart(descriptor.serialName)
        block()
        writer.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.writeObjectFieldStart(descriptor.serialName)
        block()
        writer.writeEndObject()
    }

    override fun serializeString(value: String): Unit = writer.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun entry(key: String, value: String?) {
        writer.writeFieldName(key)
        if (value == null) writer.writeNull() else writer.writeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        writer.writeFieldName(key)
        if (value == null) writer.writeNull() else value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. The same instance walks nested objects, lists and maps: every read
 * takes the current token and moves on to the next.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser: JsonParser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    init {
        advance()
    }

    private fun advance(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: Exception) {
        throw DeserializationException("invalid JSON: ${ex.message}", ex)
    }

    private fun expect(token: JsonToken) {
        if (parser.currentToken != token) throw DeserializationException("expected $token but found ${parser.currentToken}")
        advance()
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    // A key with a null value, an ignored key or an unknown key is passed over here, so the
    // caller's `else` branch only sees fields it may skip.
    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (parser.currentToken) {
                JsonToken.END_OBJECT -> {
                    advance()
                    objects.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    advance()
                    val descriptor = objects.last()
                    if (parser.currentToken == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                        skipValue()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
                }
                else -> throw DeserializationException("expected a field name but found ${parser.currentToken}")
            }
        }
    }

    override fun skipValue() {
        parser.skipChildren()
        advance()
    }

    override fun hasNextElement(): Boolean {
        if (parser.currentToken != JsonToken.END_ARRAY) return true
        advance()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (parser.currentToken != JsonToken.END_OBJECT) return true
        advance()
        return false
    }

    override fun key(): String {
        if (parser.currentToken != JsonToken.FIELD_NAME) throw DeserializationException("expected a key but found ${parser.currentToken}")
        val name = parser.currentName()
        advance()
        return name
    }

    override fun nextHasValue(): Boolean {
        if (parser.currentToken != JsonToken.VALUE_NULL) return true
        advance()
        return false
    }

    private inline fun <T> read(vararg tokens: JsonToken, value: () -> T): T {
        if (parser.currentToken !in tokens) throw DeserializationException("unexpected ${parser.currentToken}, expected one of ${tokens.toList()}")
        return value().also { advance() }
    }

    override fun deserializeString(): String = read(JsonToken.VALUE_STRING) { parser.text }
    override fun deserializeInt(): Int = read(JsonToken.VALUE_NUMBER_INT) { parser.intValue }
    /**
     * Only number tokens are accepted here, so the strings "NaN", "Infinity" and "-Infinity"
     * throw, while the runtime's JSON deserializer reads those strings as the matching float and
     * double values.
     */
    override fun deserializeFloat(): Float = read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.floatValue }
    override fun deserializeDouble(): Double = read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.doubleValue }

    /**
     * This stub ignores format and always parses the text as ISO-8601, so an epoch-seconds number
     * throws, while the runtime's JSON deserializer reads EPOCH_SECONDS numbers and the other
     * formats as asked.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = read(JsonToken.VALUE_STRING) {
        try {
            Instant.fromIso8601(parser.text)
        } catch (ex: java.time.format.DateTimeParseException) {
            throw DeserializationException("invalid ISO-8601 timestamp '${parser.text}'", ex)
        }
    }
}

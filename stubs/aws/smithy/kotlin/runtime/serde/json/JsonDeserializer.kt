// Stand-in for the runtime's JSON reader (aws.smithy.kotlin.runtime.serde.json), handing the
// parsing on to jackson-core's streaming JsonParser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode
import java.time.Instant

/**
 * Reads one JSON object from [payload], matching its keys to fields by their [JsonSerialName].
 * Malformed JSON, a top value that is not an object, or a value of the wrong kind fails with an
 * exception.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator {
    private val parser = JsonFactory().createParser(payload)
    private var fields: List<SdkFieldDescriptor> = emptyList()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (parser.nextToken() != JsonToken.START_OBJECT) throw JsonParseException(parser, "expected a JSON object")
        fields = descriptor.fields
        return this
    }

    /**
     * Moves onto the next key's value. A key that no registered field names gives fields.size,
     * which is no registered field's index.
     */
    override fun findNextFieldIndex(): Int? = when (parser.nextToken()) {
        JsonToken.END_OBJECT -> null
        JsonToken.FIELD_NAME -> {
            val name = parser.currentName()
            parser.nextToken()
            fields.firstOrNull { (it.trait as? JsonSerialName)?.name == name }?.index ?: fields.size
        }
        else -> throw JsonParseException(parser, "expected a key or the end of the object")
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    /**
     * Reads a JSON string. Text that holds JSON comes back as it is, unparsed.
     */
    override fun deserializeString(): String {
        if (parser.currentToken() != JsonToken.VALUE_STRING) throw JsonParseException(parser, "expected a JSON string")
        return parser.text
    }

    /**
     * Reads a JSON number of seconds since the epoch, the one [TimestampFormat]. The number is read
     * as a decimal, so its fraction is kept to the nanosecond.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        val nanos = value.subtract(seconds).movePointRight(9).toLong()
        return Instant.ofEpochSecond(seconds.longValueExact(), nanos)
    }
}

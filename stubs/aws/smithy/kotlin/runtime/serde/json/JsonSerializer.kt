// Stand-in for the runtime's JSON writer (aws.smithy.kotlin.runtime.serde.json), handing the
// writing on to jackson-core's streaming JsonGenerator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/**
 * Writes JSON, each field under its [JsonSerialName], in the order the fields are written.
 */
class JsonSerializer : Serializer, Serializer.StructSerializer, Serializer.ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Serializer.StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.ListSerializer.() -> Unit) {
        generator.writeFieldName((descriptor.trait as JsonSerialName).name)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    /**
     * The JSON written so far.
     */
    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

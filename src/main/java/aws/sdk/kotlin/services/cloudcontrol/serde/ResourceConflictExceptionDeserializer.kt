package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.ResourceConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourceConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceConflictException> {
    /**
     * Builds the exception from the JSON body. With a null payload, nothing is parsed and only
     * correctErrors and build run.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceConflictException {
        val response = call.response

        val builder = ResourceConflictException.Builder()
        if (payload != null) {
            deserializeResourceConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads just the "Message" key. Unknown keys are skipped, and a repeated "Message" keeps its last
 * value.
 */
private fun deserializeResourceConflictExceptionError(builder: ResourceConflictException.Builder, payload: ByteArray) {
    // The payload is parsed as JSON, so it must hold a single object.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null signals no further keys and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

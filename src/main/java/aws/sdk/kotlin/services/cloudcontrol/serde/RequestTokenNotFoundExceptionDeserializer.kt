package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.RequestTokenNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RequestTokenNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<RequestTokenNotFoundException> {
    /**
     * Builds the exception from the JSON body. When the payload is null, nothing is parsed and
     * only correctErrors and build run.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestTokenNotFoundException {
        val response = call.response

        val builder = RequestTokenNotFoundException.Builder()
        if (payload != null) {
            deserializeRequestTokenNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only "Message" is read. Every other key is skipped, and if "Message" repeats, the last value is
 * kept.
 */
private fun deserializeRequestTokenNotFoundExceptionError(builder: RequestTokenNotFoundException.Builder, payload: ByteArray) {
    // The payload must be a JSON object for deserializeStruct to read it.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null means the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

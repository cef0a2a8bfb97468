/*
 * Builds a RequestTokenNotFoundException from an HTTP error response: the body bytes go with a
 * fresh builder to deserializeRequestTokenNotFoundExceptionError, then correctErrors runs and
 * build returns the exception.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.RequestTokenNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestTokenNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<RequestTokenNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestTokenNotFoundException {
        val builder = RequestTokenNotFoundException.Builder()
        // With a null payload, body parsing is skipped and the exception comes from an empty
        // builder.
        if (payload != null) {
            deserializeRequestTokenNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

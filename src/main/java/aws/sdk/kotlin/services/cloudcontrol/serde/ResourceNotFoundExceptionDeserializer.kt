/*
 * Turns an HTTP error response into a ResourceNotFoundException: the body, when there is one, is
 * parsed into a builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When the payload is null, nothing is parsed, and the builder goes straight to
        // correctErrors and build with no fields read.
        payload?.let { deserializeResourceNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

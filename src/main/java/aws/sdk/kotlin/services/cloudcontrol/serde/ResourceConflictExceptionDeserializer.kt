/*
 * Builds a ResourceConflictException from an HTTP error response: the body bytes go with a fresh
 * builder to deserializeResourceConflictExceptionError, then correctErrors runs and build returns
 * the exception.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.ResourceConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceConflictException {
        val builder = ResourceConflictException.Builder()
        // With a null payload, body parsing is skipped and the exception comes from an empty
        // builder.
        if (payload != null) {
            deserializeResourceConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

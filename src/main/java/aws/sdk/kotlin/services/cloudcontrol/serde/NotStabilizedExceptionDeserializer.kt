/*
 * Builds a NotStabilizedException from an error response: a fresh builder is filled from the JSON
 * body only when a body is present, and correctErrors always runs before build.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.NotStabilizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NotStabilizedExceptionDeserializer : HttpDeserializer.NonStreaming<NotStabilizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotStabilizedException {
        val builder = NotStabilizedException.Builder()
        // With a null payload nothing is parsed, so message stays unset.
        if (payload != null) {
            deserializeNotStabilizedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

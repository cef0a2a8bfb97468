/*
 * Builds a PrivateTypeException from an error response: a new builder is filled from the JSON body
 * when one exists, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.PrivateTypeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PrivateTypeExceptionDeserializer : HttpDeserializer.NonStreaming<PrivateTypeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PrivateTypeException {
        val builder = PrivateTypeException.Builder()
        // Without a payload nothing is read, so message stays unset.
        if (payload != null) {
            deserializePrivateTypeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// Stand-in for the runtime's response deserializer contract (aws.smithy.kotlin.runtime.http.operation).
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP reply into a value of type T.
 */
interface HttpDeserializer<T> {
    /**
     * A deserializer that gets the whole body at once, or null when the reply has none.
     */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

package aws.sdk.kotlin.services.cloudcontrol.model

import java.time.Instant

/**
 * The state of one resource operation request, as the service reports it.
 */
class ProgressEvent private constructor(builder: Builder) {
    /**
     * Every member is nullable: a key absent from the document leaves it null.
     */
    val errorCode: HandlerErrorCode? = builder.errorCode
    /**
     * Kept to the nanosecond: 1702394400.123456789 gives 1702394400 seconds and 123456789
     * nanoseconds.
     */
    val eventTime: Instant? = builder.eventTime
    val hooksRequestToken: String? = builder.hooksRequestToken
    val identifier: String? = builder.identifier
    val operation: Operation? = builder.operation
    val operationStatus: OperationStatus? = builder.operationStatus
    val requestToken: String? = builder.requestToken
    /**
     * JSON text kept as a string; parse it to reach the model's properties.
     */
    val resourceModel: String? = builder.resourceModel
    val retryAfter: Instant? = builder.retryAfter
    val statusMessage: String? = builder.statusMessage
    val typeName: String? = builder.typeName

    /**
     * Collects the members of a ProgressEvent before [build].
     */
    class Builder {
        var errorCode: HandlerErrorCode? = null
        var eventTime: Instant? = null
        var hooksRequestToken: String? = null
        var identifier: String? = null
        var operation: Operation? = null
        var operationStatus: OperationStatus? = null
        var requestToken: String? = null
        var resourceModel: String? = null
        var retryAfter: Instant? = null
        var statusMessage: String? = null
        var typeName: String? = null

        /**
         * The service marks none of these members as required, so there is no default to fill:
         * hands back the builder as it is.
         */
        fun correctErrors(): Builder = this

        /**
         * The built event copies each member's value at this call; later builder changes do not
         * reach it.
         */
        fun build(): ProgressEvent = ProgressEvent(this)
    }
}

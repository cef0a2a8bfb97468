package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * Which resource requests to list, by operation and by status; a null list filters nothing.
 */
class ResourceRequestStatusFilter private constructor(builder: Builder) {
    /**
     * A null list is left out of the written JSON, while an empty list is written as [].
     */
    val operations: List<Operation>? = builder.operations
    val operationStatuses: List<OperationStatus>? = builder.operationStatuses

    /**
     * Collects the members of a ResourceRequestStatusFilter before [build].
     */
    class Builder {
        var operations: List<Operation>? = null
        var operationStatuses: List<OperationStatus>? = null

        fun build(): ResourceRequestStatusFilter = ResourceRequestStatusFilter(this)
    }
}

/*
 * Builds a filter from two nullable lists, writes it with a fresh JsonSerializer, and compares the
 * JSON text. The tests cover the wire values, the field order, and how a null list differs from an
 * empty one.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.Operation
import aws.sdk.kotlin.services.cloudcontrol.model.OperationStatus
import aws.sdk.kotlin.services.cloudcontrol.model.ResourceRequestStatusFilter
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Job 4: a ResourceRequestStatusFilter is written as JSON.
 */
class ResourceRequestStatusFilterDocumentSerializerTest {
    private fun write(operations: List<Operation>?, operationStatuses: List<OperationStatus>?): String {
        val filter = ResourceRequestStatusFilter.Builder().apply {
            // The parameters share the builder's property names, so without this. the name would
            // refer to the parameter, which cannot be assigned.
            this.operations = operations
            this.operationStatuses = operationStatuses
        }.build()
        val serializer = JsonSerializer()
        serializeResourceRequestStatusFilterDocument(serializer, filter)
        // toByteArray flushes the generator first, so bytes still held in the generator are not
        // left out of the result.
        return serializer.toByteArray().decodeToString()
    }

    @Test
    fun bothListsAreWrittenByWireValueOperationsFirst() {
        // Elements appear as wire values, such as CANCEL_COMPLETE, in the order the list gives
        // them.
        assertEquals(
            """{"Operations":["CREATE","UPDATE"],"OperationStatuses":["IN_PROGRESS","CANCEL_COMPLETE"]}""",
            write(listOf(Operation.Create, Operation.Update), listOf(OperationStatus.InProgress, OperationStatus.CancelComplete)),
        )
    }

    @Test
    fun aNullListIsLeftOutAndAnEmptyOneWrittenEmpty() {
        // A null Operations list leaves the key out entirely, while an empty OperationStatuses
        // list is still written as [].
        assertEquals("""{"OperationStatuses":[]}""", write(null, emptyList()))
    }
}

/*
 * Runs four serde steps one after another and prints each result: it reads a ProgressEvent
 * document, reads a ResourceDescription document, turns an error body into a
 * ResourceNotFoundException, and writes a ResourceRequestStatusFilter as JSON. Each step makes its
 * own JsonDeserializer or JsonSerializer, so the steps share no state and can run in any order.
 */
import aws.sdk.kotlin.services.cloudcontrol.model.Operation
import aws.sdk.kotlin.services.cloudcontrol.model.OperationStatus
import aws.sdk.kotlin.services.cloudcontrol.model.ResourceRequestStatusFilter
import aws.sdk.kotlin.services.cloudcontrol.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.cloudcontrol.serde.deserializeProgressEventDocument
import aws.sdk.kotlin.services.cloudcontrol.serde.deserializeResourceDescriptionDocument
import aws.sdk.kotlin.services.cloudcontrol.serde.serializeResourceRequestStatusFilterDocument
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Runs the library's four jobs on small JSON documents and prints what comes back.
 */
fun main() {
    // EventTime is epoch seconds read as a decimal, so 1702394400.5 becomes 1702394400 seconds
    // plus 500000000 nanoseconds. Keys the document leaves out, such as ErrorCode, stay null.
    val event = deserializeProgressEventDocument(JsonDeserializer(
        """{"TypeName":"MyOrg::Storage::Bucket","Operation":"CREATE","OperationStatus":"IN_PROGRESS","EventTime":1702394400.5}"""
            .toByteArray(),
    ))
    // operation and operationStatus are nullable, hence ?.value, which prints the wire strings
    // CREATE and IN_PROGRESS rather than the object names.
    println("ProgressEvent: ${event.typeName} ${event.operation?.value} ${event.operationStatus?.value} at ${event.eventTime}")

    // Properties is a JSON string whose text is escaped JSON; it comes back as the text
    // {"Size":3}, not as a parsed object.
    val resource = deserializeResourceDescriptionDocument(JsonDeserializer(
        """{"Identifier":"bucket-1","Properties":"{\"Size\":3}"}""".toByteArray(),
    ))
    println("ResourceDescription: ${resource.identifier} ${resource.properties}")

    // The empty ExecutionContext and HttpCall carry nothing, so the message comes only from the
    // payload. The exception is returned, not thrown.
    val error = ResourceNotFoundExceptionDeserializer().deserialize(
        ExecutionContext(),
        HttpCall(),
        """{"Message":"bucket-2 does not exist"}""".toByteArray(),
    )
    println("${error::class.simpleName}: ${error.message}")

    val filter = ResourceRequestStatusFilter.Builder().apply {
        operations = listOf(Operation.Create, Operation.Delete)
        operationStatuses = listOf(OperationStatus.Failed)
    }.build()
    // The serializer gathers everything it writes into one buffer, so a serializer that had
    // already been used would put a second object after the first.
    val serializer = JsonSerializer()
    serializeResourceRequestStatusFilterDocument(serializer, filter)
    // toByteArray flushes the generator first; the serializer test expects Operations before
    // OperationStatuses.
    println("ResourceRequestStatusFilter: ${serializer.toByteArray().decodeToString()}")
}

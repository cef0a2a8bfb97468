/*
 * Reads one JSON object into a ProgressEvent. Eleven field descriptors, each keyed by its JSON
 * name, are registered in an object descriptor. A loop then asks the deserializer for the next
 * known field and stores its decoded value on a ProgressEvent.Builder. Strings that name
 * enumerated values go through the matching model's fromValue, and the two timestamps are read as
 * epoch seconds. Keys that never appear leave their builder property untouched, and correctErrors
 * runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.HandlerErrorCode
import aws.sdk.kotlin.services.cloudcontrol.model.Operation
import aws.sdk.kotlin.services.cloudcontrol.model.OperationStatus
import aws.sdk.kotlin.services.cloudcontrol.model.ProgressEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProgressEventDocument(deserializer: Deserializer): ProgressEvent {
    val builder = ProgressEvent.Builder()
    // Descriptors are rebuilt on every call. The when below matches on each descriptor's index, so
    // any field handled there must also be added to OBJ_DESCRIPTOR.
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventTime"))
    val HOOKSREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HooksRequestToken"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operation"))
    val OPERATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationStatus"))
    val REQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestToken"))
    val RESOURCEMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceModel"))
    val RETRYAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RetryAfter"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(EVENTTIME_DESCRIPTOR)
        field(HOOKSREQUESTTOKEN_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(OPERATIONSTATUS_DESCRIPTOR)
        field(REQUESTTOKEN_DESCRIPTOR)
        field(RESOURCEMODEL_DESCRIPTOR)
        field(RETRYAFTER_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }

    // The loop repeats until findNextFieldIndex yields null at the end of the object. If a key
    // occurs twice, the later value overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString().let { HandlerErrorCode.fromValue(it) }
                // EPOCH_SECONDS means the JSON value is read as a count of seconds since the Unix
                // epoch rather than a text date, and RetryAfter is read the same way.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HOOKSREQUESTTOKEN_DESCRIPTOR.index -> builder.hooksRequestToken = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString().let { Operation.fromValue(it) }
                OPERATIONSTATUS_DESCRIPTOR.index -> builder.operationStatus = deserializeString().let { OperationStatus.fromValue(it) }
                REQUESTTOKEN_DESCRIPTOR.index -> builder.requestToken = deserializeString()
                // ResourceModel is declared with SerialKind.String, so the resource model is kept
                // as the raw text from the payload and is not parsed here.
                RESOURCEMODEL_DESCRIPTOR.index -> builder.resourceModel = deserializeString()
                RETRYAFTER_DESCRIPTOR.index -> builder.retryAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                // Null ends the object. Keys with no descriptor fall to skipValue, which consumes
                // their value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}

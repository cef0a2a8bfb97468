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

/**
 * Reads one ProgressEvent object from the deserializer. Keys missing from the input leave their
 * builder fields unset, and a repeated key keeps its last value.
 */
fun deserializeProgressEventDocument(deserializer: Deserializer): ProgressEvent {
    val builder = ProgressEvent.Builder()
    // findNextFieldIndex can only report a key whose descriptor is registered in OBJ_DESCRIPTOR,
    // so every descriptor matched below must also be added there.
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventTime"))
    val HOOKSREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HooksRequestToken"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operation"))
    val OPERATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationStatus"))
    val REQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestToken"))
    // ResourceModel is read as a plain string, so any nested content stays unparsed text.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes to HandlerErrorCode.fromValue, so the mapping of unknown
                // codes is decided there.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = HandlerErrorCode.fromValue(deserializeString())
                // Epoch seconds, so a value of 60 means one minute after the epoch; RetryAfter
                // uses the same format.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HOOKSREQUESTTOKEN_DESCRIPTOR.index -> builder.hooksRequestToken = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = Operation.fromValue(deserializeString())
                OPERATIONSTATUS_DESCRIPTOR.index -> builder.operationStatus = OperationStatus.fromValue(deserializeString())
                REQUESTTOKEN_DESCRIPTOR.index -> builder.requestToken = deserializeString()
                RESOURCEMODEL_DESCRIPTOR.index -> builder.resourceModel = deserializeString()
                RETRYAFTER_DESCRIPTOR.index -> builder.retryAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                // Null means the object has no more keys. Unregistered keys are skipped, so
                // parsing continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, just before build.
    builder.correctErrors()
    return builder.build()
}

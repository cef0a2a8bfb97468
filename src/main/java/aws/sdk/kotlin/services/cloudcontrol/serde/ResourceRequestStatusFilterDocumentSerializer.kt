/*
 * Writes a ResourceRequestStatusFilter as a JSON object with two optional list members,
 * "Operations" and "OperationStatuses". Each element is written as its value string. The
 * descriptors fix the JSON key names, and the struct block writes each list only when that
 * property is non-null.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.ResourceRequestStatusFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeResourceRequestStatusFilterDocument(serializer: Serializer, input: ResourceRequestStatusFilter) {
    val OPERATIONSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OperationStatuses"))
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONSTATUSES_DESCRIPTOR)
        field(OPERATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Operations is written before OperationStatuses, whatever order the descriptor registers
        // them in. A null list leaves its key out, while an empty list still calls listField with
        // no elements.
        if (input.operations != null) {
            listField(OPERATIONS_DESCRIPTOR) {
                for (el0 in input.operations) {
                    // The string written for each element comes from its value property, so a list
                    // with two entries produces a two-string array.
                    serializeString(el0.value)
                }
            }
        }
        if (input.operationStatuses != null) {
            listField(OPERATIONSTATUSES_DESCRIPTOR) {
                for (el0 in input.operationStatuses) {
                    serializeString(el0.value)
                }
            }
        }
    }
}

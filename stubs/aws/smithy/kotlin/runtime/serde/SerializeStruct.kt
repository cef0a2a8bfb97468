// Stand-in for the runtime's structure-writing helper (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * Writes one structure whose fields [descriptor] registers, with the fields that [block] writes.
 */
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

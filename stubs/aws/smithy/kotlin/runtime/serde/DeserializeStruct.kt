// Stand-in for the runtime's structure-reading helper (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * Reads one structure whose fields [descriptor] registers, running [block] over its fields.
 */
fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> Unit) {
    deserializeStruct(descriptor).block()
}

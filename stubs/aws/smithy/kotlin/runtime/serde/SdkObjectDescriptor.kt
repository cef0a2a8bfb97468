// Stand-in for the runtime's structure descriptor (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * The fields of one structure, in the order they were registered.
 */
class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    /**
     * Collects fields for [build].
     */
    class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        /**
         * Registers a field, giving it the next index.
         */
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        /**
         * Builds a descriptor from the fields that [block] registers.
         */
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor =
            SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

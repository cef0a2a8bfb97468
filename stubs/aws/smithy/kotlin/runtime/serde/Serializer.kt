// Stand-in for the runtime's format-independent writer (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * Writes structured values into a payload.
 */
interface Serializer {
    /**
     * Starts writing a structure whose fields [descriptor] registers.
     */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    /**
     * Writes the fields of one structure, in the order they are called.
     */
    interface StructSerializer {
        /**
         * Writes the field [descriptor] as a list whose elements [block] writes.
         */
        fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

        /**
         * Closes the structure.
         */
        fun endStruct()
    }

    /**
     * Writes the elements of one list.
     */
    interface ListSerializer {
        fun serializeString(value: String)
    }
}

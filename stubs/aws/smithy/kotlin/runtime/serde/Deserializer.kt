// Stand-in for the runtime's format-independent reader (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

/**
 * Reads structured values from a payload.
 */
interface Deserializer {
    /**
     * Starts reading a structure whose fields [descriptor] registers.
     */
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /**
     * Walks the fields of one structure, reading or skipping each field's value.
     */
    interface FieldIterator {
        /**
         * The index of the registered field that the next key names; an index that matches no
         * registered field for a key none names; null at the end of the structure.
         */
        fun findNextFieldIndex(): Int?

        /**
         * Passes over the current field's whole value, nested values included.
         */
        fun skipValue()

        /**
         * Reads the current field's value as a string.
         */
        fun deserializeString(): String

        /**
         * Reads the current field's value as a timestamp in [format].
         */
        fun deserializeInstant(format: TimestampFormat): Instant
    }
}

// Stand-in for the runtime's field descriptor (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * Describes one field of a structure: its kind and the trait that names it in the payload.
 */
class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    /**
     * The field's position in the [SdkObjectDescriptor] that registers it; -1 until registered.
     */
    var index: Int = -1
        internal set
}

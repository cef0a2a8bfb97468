// Stand-in for the runtime's field kinds (aws.smithy.kotlin.runtime.serde), with the kinds the
// serde layer names.
package aws.smithy.kotlin.runtime.serde

/**
 * The kind of value a field holds.
 */
enum class SerialKind {
    /**
     * This stub has three kinds; the library's SerialKind has many more, such as Integer, Boolean,
     * Map and Struct.
     */
    String,
    Timestamp,
    List,
}

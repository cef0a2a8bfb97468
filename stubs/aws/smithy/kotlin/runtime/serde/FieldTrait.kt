// Stand-in for the runtime's field traits (aws.smithy.kotlin.runtime.serde).
package aws.smithy.kotlin.runtime.serde

/**
 * A fact about a field that a format reads, such as its name in the payload.
 */
interface FieldTrait

// Stand-in for the runtime's JSON field name trait (aws.smithy.kotlin.runtime.serde.json).
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The key that names a field in a JSON object.
 */
class JsonSerialName(val name: String) : FieldTrait

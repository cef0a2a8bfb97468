// Stand-in for the runtime's per-operation context (aws.smithy.kotlin.runtime.operation): the
// serde layer reads none of its members, so this one holds none.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation runs in, handed to each deserializer.
 */
class ExecutionContext

// Stand-in for the runtime's HTTP exchange (aws.smithy.kotlin.runtime.http): the serde layer reads
// none of its members, so this one holds none.
package aws.smithy.kotlin.runtime.http

/**
 * One HTTP exchange, handed to a deserializer together with the reply's body.
 */
class HttpCall

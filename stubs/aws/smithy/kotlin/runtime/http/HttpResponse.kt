// Stand-in for the runtime's HTTP reply (aws.smithy.kotlin.runtime.http): the serde layer reads
// none of its members, so this one holds none.
package aws.smithy.kotlin.runtime.http

/**
 * The reply to an HTTP call, as the exception deserializers receive it.
 */
class HttpResponse

// Stand-in for the runtime's HTTP exchange (aws.smithy.kotlin.runtime.http), with only the reply
// that the exception deserializers read.
package aws.smithy.kotlin.runtime.http

/**
 * One HTTP exchange, handed to a deserializer together with the reply's body.
 */
class HttpCall(val response: HttpResponse)

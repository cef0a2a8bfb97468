// Stand-in for the runtime's timestamp formats (aws.smithy.kotlin.runtime.time), with the one
// format the serde layer reads.
package aws.smithy.kotlin.runtime.time

/**
 * How a timestamp is written on the wire.
 */
enum class TimestampFormat {
    /** A JSON number of seconds since the epoch, with an optional fraction. */
    EPOCH_SECONDS,
}

/*
 * Checks that each of the six exception deserializers returns its own exception class and takes
 * its message from the body. Each test loops over one map of deserializer to expected class and
 * calls each entry through the read helper. A body with a nested unregistered key checks that
 * unknown values are skipped, and a null payload checks the no-body case.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.NotStabilizedException
import aws.sdk.kotlin.services.cloudcontrol.model.NotUpdatableException
import aws.sdk.kotlin.services.cloudcontrol.model.PrivateTypeException
import aws.sdk.kotlin.services.cloudcontrol.model.RequestTokenNotFoundException
import aws.sdk.kotlin.services.cloudcontrol.model.ResourceConflictException
import aws.sdk.kotlin.services.cloudcontrol.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * Job 1: an error reply's JSON body becomes its typed exception.
 */
class ExceptionDeserializersTest {
    /**
     * mapOf keeps insertion order, so the loop visits the entries in this order. Each value is the
     * exact class the returned error must have.
     */
    private val deserializers = mapOf(
        NotStabilizedExceptionDeserializer() to NotStabilizedException::class,
        NotUpdatableExceptionDeserializer() to NotUpdatableException::class,
        PrivateTypeExceptionDeserializer() to PrivateTypeException::class,
        RequestTokenNotFoundExceptionDeserializer() to RequestTokenNotFoundException::class,
        ResourceConflictExceptionDeserializer() to ResourceConflictException::class,
        ResourceNotFoundExceptionDeserializer() to ResourceNotFoundException::class,
    )

    /**
     * An extension on the NonStreaming interface, so that every deserializer is called the same
     * way. The context and call are empty, so only the payload can affect the result.
     */
    private fun HttpDeserializer.NonStreaming<out RuntimeException>.read(payload: ByteArray?) =
        deserialize(ExecutionContext(), HttpCall(), payload)

    @Test
    fun eachBodyBecomesItsOwnExceptionWithTheMessage() {
        // Extra holds nested arrays and objects and comes before Message. The test passes only if
        // that whole value is skipped and Message is still found after it.
        val body = """{"Extra":{"Nested":[1,{"Deep":true}]},"Message":"it failed"}""".toByteArray()
        for ((deserializer, type) in deserializers) {
            val error = deserializer.read(body)
            // The classes are compared exactly, so a subclass or a different exception fails the
            // test.
            assertEquals(type, error::class)
            assertEquals("it failed", error.message)
        }
    }

    @Test
    fun aMissingBodyStillGivesTheExceptionWithNoMessage() {
        for ((deserializer, type) in deserializers) {
            // A null payload means a reply with no body; the expected result is still the typed
            // exception, with a null message, and not a failure.
            val error = deserializer.read(null)
            assertEquals(type, error::class)
            assertNull(error.message)
        }
    }
}

/*
 * Checks that a ResourceDescription document keeps Properties as unparsed text and that malformed
 * or mistyped input throws.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails

/**
 * Job 3: a ResourceDescription JSON document becomes a ResourceDescription.
 */
class ResourceDescriptionDocumentDeserializerTest {
    private fun read(json: String) = deserializeResourceDescriptionDocument(JsonDeserializer(json.toByteArray()))

    @Test
    fun propertiesHoldingJsonComeBackUnparsed() {
        val resource = read("""{"Identifier":"bucket-1","Properties":"{\"Size\": [1, 2]}"}""")
        assertEquals("bucket-1", resource.identifier)
        // The text comes back verbatim, with the spaces inside it kept.
        assertEquals("""{"Size": [1, 2]}""", resource.properties)
    }

    @Test
    fun malformedOrMistypedDocumentsFail() {
        // An unterminated object. assertFails accepts any Throwable, so the test does not check
        // the kind of exception.
        assertFails { read("""{"Identifier":"bucket-1"""") }
        // The top value is an array, and deserializeStruct requires an object.
        assertFails { read("""["Identifier"]""") }
        // Properties is an object where a string is required, so deserializeString throws.
        assertFails { read("""{"Properties":{"Size":3}}""") }
    }
}

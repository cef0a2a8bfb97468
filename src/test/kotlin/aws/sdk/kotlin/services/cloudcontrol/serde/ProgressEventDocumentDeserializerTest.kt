/*
 * Reads ProgressEvent documents through a helper that wraps the JSON text in a fresh
 * JsonDeserializer. The tests cover all eleven members with their keys in an unusual order past an
 * unregistered nested key, an error code that no constant names, and a key given twice.
 */
package aws.sdk.kotlin.services.cloudcontrol.serde

import aws.sdk.kotlin.services.cloudcontrol.model.HandlerErrorCode
import aws.sdk.kotlin.services.cloudcontrol.model.Operation
import aws.sdk.kotlin.services.cloudcontrol.model.OperationStatus
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

/**
 * Job 2: a ProgressEvent JSON document becomes a ProgressEvent.
 */
class ProgressEventDocumentDeserializerTest {
    private fun read(json: String) = deserializeProgressEventDocument(JsonDeserializer(json.toByteArray()))

    @Test
    fun everyMemberIsReadInAnyOrderPastUnregisteredKeys() {
        // The keys run in reverse alphabetical order, so fields must be matched by key name, not
        // by position. The nested Unregistered value has to be skipped whole.
        val event = read(
            """
            {"TypeName":"MyOrg::Storage::Bucket","Unregistered":{"a":[1,{"b":"c"}]},"StatusMessage":"waiting",
             "RetryAfter":1.70239446E9,"ResourceModel":"{\"Name\":\"b\"}","RequestToken":"token-1",
             "OperationStatus":"IN_PROGRESS","Operation":"UPDATE","Identifier":"bucket-1",
             "HooksRequestToken":"hooks-1","EventTime":1702394400.123456789,"ErrorCode":"Throttling"}
            """,
        )
        assertEquals(HandlerErrorCode.Throttling, event.errorCode)
        // Read as a decimal, 1702394400.123456789 splits into 1702394400 seconds and .123456789 ×
        // 10^9 = 123456789 nanoseconds. A double could not hold all of these digits.
        assertEquals(Instant.ofEpochSecond(1702394400, 123456789), event.eventTime)
        assertEquals("hooks-1", event.hooksRequestToken)
        assertEquals("bucket-1", event.identifier)
        assertEquals(Operation.Update, event.operation)
        assertEquals(OperationStatus.InProgress, event.operationStatus)
        assertEquals("token-1", event.requestToken)
        // The escaped JSON in ResourceModel comes back as plain text, unescaped but not parsed.
        assertEquals("""{"Name":"b"}""", event.resourceModel)
        // 1.70239446E9 is exactly 1702394460 with no fraction, so the nanoseconds are 0. The
        // exponent form must be accepted.
        assertEquals(Instant.ofEpochSecond(1702394460), event.retryAfter)
        assertEquals("waiting", event.statusMessage)
        assertEquals("MyOrg::Storage::Bucket", event.typeName)
    }

    @Test
    fun anErrorCodeThatNoConstantNamesKeepsItsText() {
        // QuotaReached is not a HandlerErrorCode wire string, so fromValue falls through to
        // Unknown.
        val errorCode = read("""{"ErrorCode":"QuotaReached"}""").errorCode
        // assertIs smart-casts the nullable errorCode, so the next line can read value without a
        // safe call.
        assertIs<HandlerErrorCode.Unknown>(errorCode)
        assertEquals("QuotaReached", errorCode.value)
    }

    @Test
    fun aMemberGivenTwiceKeepsItsLastValue() {
        // A repeated key raises no error; the later assignment overwrites the earlier one.
        assertEquals("second", read("""{"Identifier":"first","Identifier":"second"}""").identifier)
    }
}

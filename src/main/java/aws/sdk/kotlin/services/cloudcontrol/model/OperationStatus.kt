package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * Where a resource request stands. [value] is its wire string.
 */
sealed class OperationStatus(val value: String) {
    /**
     * Wire strings are upper case with underscores and matched exactly, so "InProgress" gives
     * Unknown.
     */
    object Pending : OperationStatus("PENDING")
    object InProgress : OperationStatus("IN_PROGRESS")
    object Success : OperationStatus("SUCCESS")
    object Failed : OperationStatus("FAILED")
    object CancelInProgress : OperationStatus("CANCEL_IN_PROGRESS")
    object CancelComplete : OperationStatus("CANCEL_COMPLETE")

    /**
     * A value that no constant names, such as one the service adds later; it keeps its text.
     */
    class Unknown(value: String) : OperationStatus(value)

    /**
     * A new constant must also be added to this list. Unknown compares by identity, so test an
     * Unknown by its value, not by equality.
     */
    companion object {
        /**
         * The constant whose wire string is [value], else [Unknown] with that text.
         */
        fun fromValue(value: String): OperationStatus =
            listOf(Pending, InProgress, Success, Failed, CancelInProgress, CancelComplete)
                .firstOrNull { it.value == value } ?: Unknown(value)
    }
}

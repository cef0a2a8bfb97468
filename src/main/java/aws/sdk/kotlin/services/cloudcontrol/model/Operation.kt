package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * The operation that a resource request runs. [value] is its wire string.
 */
sealed class Operation(val value: String) {
    /**
     * Wire strings are upper case and matched exactly, so "Create" gives Unknown, not Create.
     */
    object Create : Operation("CREATE")
    object Delete : Operation("DELETE")
    object Update : Operation("UPDATE")

    /**
     * A value that no constant names, such as one the service adds later; it keeps its text.
     */
    class Unknown(value: String) : Operation(value)

    /**
     * A new constant must also be added to the list here, or its text comes back as Unknown.
     */
    companion object {
        /**
         * The constant whose wire string is [value], else [Unknown] with that text.
         */
        fun fromValue(value: String): Operation =
            listOf(Create, Delete, Update).firstOrNull { it.value == value } ?: Unknown(value)
    }
}

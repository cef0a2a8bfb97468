package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * Why a resource request failed. [value] is its wire string.
 */
sealed class HandlerErrorCode(val value: String) {
    /**
     * These wire strings are matched exactly, case included, so "throttling" gives Unknown rather
     * than Throttling.
     */
    object NotUpdatable : HandlerErrorCode("NotUpdatable")
    object InvalidRequest : HandlerErrorCode("InvalidRequest")
    object AccessDenied : HandlerErrorCode("AccessDenied")
    object UnauthorizedTaggingOperation : HandlerErrorCode("UnauthorizedTaggingOperation")
    object InvalidCredentials : HandlerErrorCode("InvalidCredentials")
    object AlreadyExists : HandlerErrorCode("AlreadyExists")
    object NotFound : HandlerErrorCode("NotFound")
    object ResourceConflict : HandlerErrorCode("ResourceConflict")
    object Throttling : HandlerErrorCode("Throttling")
    object ServiceLimitExceeded : HandlerErrorCode("ServiceLimitExceeded")
    object NotStabilized : HandlerErrorCode("NotStabilized")
    object GeneralServiceException : HandlerErrorCode("GeneralServiceException")
    object ServiceInternalError : HandlerErrorCode("ServiceInternalError")
    object ServiceTimeout : HandlerErrorCode("ServiceTimeout")
    object NetworkFailure : HandlerErrorCode("NetworkFailure")
    object InternalFailure : HandlerErrorCode("InternalFailure")

    /**
     * A value that no constant names, such as one the service adds later; it keeps its text.
     */
    class Unknown(value: String) : HandlerErrorCode(value)

    /**
     * A new constant must also be added to the list in fromValue, or its text comes back as
     * Unknown. Unknown has no equals of its own, so two with the same text are not equal: compare
     * their value.
     */
    companion object {
        /**
         * The constant whose wire string is [value], else [Unknown] with that text.
         */
        fun fromValue(value: String): HandlerErrorCode = listOf(
            NotUpdatable, InvalidRequest, AccessDenied, UnauthorizedTaggingOperation, InvalidCredentials,
            AlreadyExists, NotFound, ResourceConflict, Throttling, ServiceLimitExceeded, NotStabilized,
            GeneralServiceException, ServiceInternalError, ServiceTimeout, NetworkFailure, InternalFailure,
        ).firstOrNull { it.value == value } ?: Unknown(value)
    }
}

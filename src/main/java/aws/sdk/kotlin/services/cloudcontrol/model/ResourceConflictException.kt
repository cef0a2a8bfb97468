package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * The service's error for when another operation is already running on the resource.
 * Its message is the one the error body gave.
 */
class ResourceConflictException private constructor(builder: Builder) : RuntimeException(builder.message) {
    /**
     * Collects the members read from the error body.
     */
    class Builder {
        /**
         * Stays null when the body has no Message key or there is no body; the exception's message
         * is then null.
         */
        var message: String? = null

        /**
         * The service marks none of these members as required, so there is no default to fill:
         * hands back the builder as it is.
         */
        fun correctErrors(): Builder = this

        /**
         * The message is taken when the exception is built, so a later change to the builder does
         * not reach it.
         */
        fun build(): ResourceConflictException = ResourceConflictException(this)
    }
}

package aws.sdk.kotlin.services.cloudcontrol.model

/**
 * One resource: its identifier and its properties, a JSON text kept unparsed.
 */
class ResourceDescription private constructor(builder: Builder) {
    val identifier: String? = builder.identifier
    /**
     * Stays the raw JSON text, whitespace included; parse it yourself to reach a property.
     */
    val properties: String? = builder.properties

    /**
     * Collects the members of a ResourceDescription before [build].
     */
    class Builder {
        var identifier: String? = null
        var properties: String? = null

        /**
         * The service marks none of these members as required, so there is no default to fill:
         * hands back the builder as it is.
         */
        fun correctErrors(): Builder = this

        /**
         * The built description copies the builder's values at this call; later builder changes do
         * not reach it.
         */
        fun build(): ResourceDescription = ResourceDescription(this)
    }
}

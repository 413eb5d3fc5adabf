package com.valnebex.unily

/**
 * Applies branding to potential startup fatal errors.
 */
interface BrandingStrategy {

    /**
     * Take some action dependant upon the [managedAction] passed in.
     */
    fun apply(managedAction: StartupErrorAction)

    companion object {

        /**
         * Fetches the appropriate instance for the requested [genericOrBranded].
         */
        fun forBrandType(genericOrBranded: GenericOrBranded): BrandingStrategy =
            when (genericOrBranded) {
                // Both branches return shared instances, never new ones.
                GenericOrBranded.GENERIC -> StartupErrorHandler
                GenericOrBranded.BRANDED -> BrandedStartupErrorHandler
            }
    }
}

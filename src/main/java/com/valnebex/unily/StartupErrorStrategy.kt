package com.valnebex.unily

/** Handles a fatal startup error the way the app's brand type asks for. */
class StartupErrorStrategy(private val genericOrBranded: GenericOrBranded) {
    fun invokeStrategy(action: StartupErrorAction) = BrandingStrategy.forBrandType(genericOrBranded).apply(action)
}

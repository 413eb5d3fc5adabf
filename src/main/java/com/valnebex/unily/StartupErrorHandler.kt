/*
 * Branding strategy that runs the given startup error action directly and unchanged.
 */
package com.valnebex.unily

object StartupErrorHandler : BrandingStrategy
{
    override fun apply(startupErrorAction: StartupErrorAction)
    {
        startupErrorAction.execute()
    }
}

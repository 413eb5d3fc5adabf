package com.valnebex.unily

/** A branded app belongs to one client, so a startup error is shown rather than sending the user elsewhere. */
object BrandedStartupErrorHandler : BrandingStrategy {
    override fun apply(managedAction: StartupErrorAction) = managedAction.showStartupErrorDialog()
}

package com.valnebex.unily

/** What the startup screen can do after a fatal startup error. */
interface StartupErrorAction {
    fun openWebApp()

    fun showStartupErrorDialog()

    /** The plain outcome: the web app is opened. */
    fun execute() = openWebApp()
}

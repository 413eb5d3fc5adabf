package com.valnebex.unily

/** What the web screen does on back, at the end of its history, on logout and on reload. */
interface ClientCodeEntryActions {
    fun clearAndReload()

    fun reloadItems()

    fun retryLoad()

    fun onBackPressed()

    fun onNoHistory()

    fun onLogout()
}

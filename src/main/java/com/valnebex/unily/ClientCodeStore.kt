/*
 * Persists a single client code in private shared preferences so it survives restarts.
 */
package com.valnebex.unily

import android.content.Context
import androidx.core.content.edit

/** The client code the user entered, kept across starts. */
class ClientCodeStore(context: Context) {
    private val preferences = context.getSharedPreferences("client_code", Context.MODE_PRIVATE)

    /**
     * Reads null when nothing is stored; edit applies writes asynchronously, and setting null
     * removes the entry.
     */
    var clientCode: String?
        get() = preferences.getString(CLIENT_CODE_KEY, null)
        set(value) = preferences.edit { putString(CLIENT_CODE_KEY, value) }

    fun clear() = preferences.edit { remove(CLIENT_CODE_KEY) }

    private companion object {
        const val CLIENT_CODE_KEY = "clientCode"
    }
}

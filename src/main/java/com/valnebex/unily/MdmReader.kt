/*
 * Reads the device admin's managed configuration through RestrictionsManager, fetching the bundle
 * anew on every call, so the client-code Observable and the logged bundle both show current
 * values.
 */
package com.valnebex.unily

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import io.reactivex.Observable
import logging.Logger
import optional.asOptional

/** Reads the app's managed configuration (application restrictions). */
class MdmReader(context: Context) : SettingsStore {
    private val restrictionsManager =
        context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

    /**
     * fromCallable defers the read until subscription, so each subscriber gets a fresh read.
     */
    override val managedClientCodes: Observable<optional.Optional<String>>
        get() = Observable.fromCallable { restrictions().getString(CLIENT_CODE_KEY).asOptional() }

    /** The whole managed configuration, logged for support. */
    fun getAboutUnilyConfig(): Bundle = restrictions().also { Logger.info("managed config: %s", it) }

    /**
     * Null restrictions become an empty Bundle, so a missing client code reads as null instead of
     * failing.
     */
    private fun restrictions(): Bundle = restrictionsManager.applicationRestrictions ?: Bundle()

    private companion object {
        const val CLIENT_CODE_KEY = "clientCode"
    }
}

package com.valnebex.unily

import android.webkit.CookieManager

/** Writes the sign-in token as a cookie, so that pages loaded in the web view are authenticated. */
class CookieSetter(private val cookieManager: CookieManager) {
    fun setAccessToken(accessToken: String, configuration: ClientConfiguration) {
        cookieManager.setCookie(configuration.applicationUrl, "$ACCESS_TOKEN_COOKIE=$accessToken")
        cookieManager.flush()
    }

    companion object {
        const val ACCESS_TOKEN_COOKIE = "access_token"
    }
}

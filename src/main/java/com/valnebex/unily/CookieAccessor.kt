package com.valnebex.unily

import android.webkit.CookieManager

/** The web view's cookies. */
class CookieAccessor(private val cookieManager: CookieManager) {

    fun clearAll() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /** The Cookie header value for [url], empty when there is none. */
    fun getCookie(url: String): String = cookieManager.getCookie(url) ?: ""

    fun flush() = cookieManager.flush()
}

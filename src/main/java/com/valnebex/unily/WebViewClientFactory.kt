/*
 * Holds one CookieAccessor and builds a new CallbackWebViewClient on each call. Each client gets
 * the given callbacks and that shared accessor.
 */
package com.valnebex.unily

import android.webkit.WebViewClient

class WebViewClientFactory(private val cookieAccessor: CookieAccessor) {

    fun createWebViewClient(webViewCallbacks: WebViewCallbacks): WebViewClient = CallbackWebViewClient(
            callbacks = webViewCallbacks,
            cookieAccessor = cookieAccessor
    )
}

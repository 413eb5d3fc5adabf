package com.valnebex.unily

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** A web view client that forwards its events to [callbacks] and keeps the cookies saved. */
class CallbackWebViewClient(
    private val callbacks: WebViewCallbacks,
    private val cookieAccessor: CookieAccessor
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = callbacks.onPageStarted(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        callbacks.shouldOverrideUrl(request.url.toString())

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        callbacks.onUrlChanged(url)
        callbacks.onHistoryChanged(view.copyBackForwardList())
    }

    override fun onPageFinished(view: WebView, url: String) {
        cookieAccessor.flush()
    }

    /** The page is not shown over a connection that failed its check. */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
        callbacks.onSslError(SSLErrorData(error.toString(), error.url))
    }
}

package com.valnebex.unily

import android.webkit.WebBackForwardList

/** What the web view client reports to the web screen. */
interface WebViewCallbacks {
    fun onPageStarted(url: String)

    fun shouldOverrideUrl(url: String): Boolean

    fun onHistoryChanged(history: WebBackForwardList)

    fun onUrlChanged(url: String)

    fun onSslError(sslErrorData: SSLErrorData)
}

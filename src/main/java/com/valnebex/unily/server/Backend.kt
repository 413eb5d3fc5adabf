package com.valnebex.unily.server

import android.net.Uri
import android.webkit.WebBackForwardList
import android.webkit.WebView
import com.valnebex.unily.ClientConfiguration
import com.valnebex.unily.PageType
import io.reactivex.Single

/** Serves the client's web app in the web view: what to load, and moving through its history. */
open class Backend(protected val configuration: ClientConfiguration, private val webView: WebView) {

    /** The URI to load for [uri]; the plain backend needs nothing before the load. */
    open fun load(uri: Uri): Single<Uri> = Single.just(uri)

    fun getPageType(history: WebBackForwardList): PageType {
        val url = history.currentItem?.url ?: return PageType.NO_PAGE
        return when {
            url == configuration.applicationUrl -> PageType.HOME_PAGE
            configuration.isApplicationPage(url) -> PageType.APP_PAGE
            configuration.isLogoutPage(url) -> PageType.LOGIN_PAGE
            else -> PageType.OTHER_PAGE
        }
    }

    fun goBack() {
        if (webView.canGoBack()) webView.goBack()
    }

    fun goForward() {
        if (webView.canGoForward()) webView.goForward()
    }
}

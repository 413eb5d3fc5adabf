package com.valnebex.unily.server

import android.net.Uri
import android.webkit.WebView
import com.microsoft.identity.client.IAuthenticationResult
import com.valnebex.unily.ClientConfiguration
import io.reactivex.Single

/** A backend that signs in first: each load waits for a token, which [onToken] writes as a cookie. */
class TokenBackend(
    configuration: ClientConfiguration,
    webView: WebView,
    private val tokenRequest: Single<IAuthenticationResult>,
    private val onToken: (IAuthenticationResult) -> Unit,
    private val onTitle: (String) -> Unit,
    private val onReload: () -> Unit,
    private val onOpen: () -> Unit
) : Backend(configuration, webView) {

    override fun load(uri: Uri): Single<Uri> {
        onTitle(uri.toString())
        return tokenRequest
            .doOnSuccess(onToken)
            .doOnSuccess { onOpen() }
            .doOnError { onReload() }
            .map { uri }
    }
}

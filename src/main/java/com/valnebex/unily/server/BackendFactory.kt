/*
 * Builds the Backend for one shared web view: a plain one, or a TokenBackend that waits for a
 * sign-in token before each load.
 */
package com.valnebex.unily.server

import android.webkit.WebView
import com.microsoft.identity.client.IAuthenticationResult
import com.valnebex.unily.ClientConfiguration
import io.reactivex.Single

/** Builds the backend of the web screen's [webView]. */
class BackendFactory(private val webView: WebView) {
    fun createBackend(configuration: ClientConfiguration) = Backend(configuration, webView)

    /**
     * TokenBackend calls these callbacks around each load's token request.
     */
    fun createMsalBackend(
        configuration: ClientConfiguration,
        tokenRequest: Single<IAuthenticationResult>,
        onToken: (IAuthenticationResult) -> Unit,
        onTitle: (String) -> Unit,
        onReload: () -> Unit,
        onOpen: () -> Unit
    ): Backend = TokenBackend(configuration, webView, tokenRequest, onToken, onTitle, onReload, onOpen)
}

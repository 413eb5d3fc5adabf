package com.valnebex.unily

import android.net.Uri

/**
 * A client's configuration, as the site serves it under clientconfig/{clientCode}.
 * Every field has a default so that Gson builds it through the no-argument constructor.
 */
data class ClientConfiguration(
    val applicationUrl: String = "",
    val adalEnabled: Boolean = false,
    val webviewReportErrors: Boolean = false,
    val disableAppBrowser: Boolean = false,
    val logoutPages: List<String> = emptyList(),
    val applicationPages: List<String> = emptyList(),
    val internalHosts: List<String> = emptyList(),
    val notificationHubName: String? = null,
    val notificationHubConnectionString: String? = null,
) {
    fun isApplicationPage(url: String) = applicationPages.any { url.startsWith(it) }

    fun isLogoutPage(url: String) = logoutPages.any { url.startsWith(it) }

    /** An http(s) link to a host that is not one of the client's own. */
    fun isExternalLink(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme in listOf("http", "https") && uri.host !in internalHosts
    }
}

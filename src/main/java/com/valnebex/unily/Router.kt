package com.valnebex.unily

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import java.io.Serializable

/** Moves between the app's screens and hands links to other apps. */
class Router(private val activity: Activity) {

    /** A place inside the web app, as a path after the application URL. */
    class Args(private val path: String) : Serializable {
        fun path() = path
        override fun toString() = "Args($path)"
    }

    fun checkIfAlive() = !activity.isFinishing && !activity.isDestroyed

    fun routeToWebScreen(clientCode: String, uri: Uri?) {
        activity.startActivity(Intent(activity, WebScreenActivity::class.java).setData(uri).putExtra(EXTRA_CLIENT_CODE, clientCode))
    }

    /** No supported client code: the user enters one. */
    fun routeUnsupported() = activity.startActivity(Intent(activity, ClientCodeActivity::class.java))

    /** A client code was entered: startup runs again with it. */
    fun navigateNext() = activity.startActivity(Intent(activity, StartupActivity::class.java))

    fun sendEmail(url: String) = startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))

    fun dial(url: String) = startOutside(Intent(Intent.ACTION_DIAL, Uri.parse(url)))

    /** Opens [url] in the in-app browser, or in the device's browser when [disableAppBrowser]. */
    fun openExternal(url: String, disableAppBrowser: Boolean) {
        if (disableAppBrowser) {
            startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        }
    }

    fun setOfflineEnabled(enabled: Boolean) =
        SiteConfig.settings(activity).edit { putBoolean(OFFLINE_ENABLED_KEY, enabled) }

    private fun startOutside(intent: Intent) = activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    companion object {
        const val EXTRA_CLIENT_CODE = "clientCode"
        const val EXTRA_ARGS = "args"
        const val OFFLINE_ENABLED_KEY = "offline_enabled"
    }
}

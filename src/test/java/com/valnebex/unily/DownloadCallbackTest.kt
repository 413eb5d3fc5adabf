/*
 * Tests the download path from the web screen's WebView listener, through DownloadCallback, to
 * DownloadManager requests and a toast. A granted download carries the URL's cookie and the user
 * agent, takes its title from Content-Disposition and goes to the Download folder. A denied
 * permission or a malformed URL enqueues nothing and shows its own toast, and the malformed URL is
 * also reported to App Center as a handled error.
 */
package com.valnebex.unily

import android.app.DownloadManager
import android.content.Intent
import android.util.Log
import android.webkit.CookieManager
import com.microsoft.appcenter.AppCenter
import com.valnebex.unily.AppHarness.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    // The page itself is not needed: the site-URL setting points at a closed port.
    private val activity = AppHarness.setting(SiteConfig.SITE_URL_KEY, "http://127.0.0.1:9/").let {
        Robolectric.buildActivity(WebScreenActivity::class.java, Intent(AppHarness.app, WebScreenActivity::class.java)).setup().get()
    }
    /**
     * A getter, so each use reads the shadow of the activity's current DownloadManager.
     */
    private val downloads get() = shadowOf(activity.getSystemService(DownloadManager::class.java))
    private val url = "https://intranet.example.org/files/get?id=7"

    private fun download(url: String) =
        shadowOf(activity.binding.webView).downloadListener.onDownloadStart(url, "TestAgent/1", "attachment; filename=\"report.pdf\"", "application/pdf", 10)

    @Test
    fun grantedDownloadIsEnqueuedWithTheSession() {
        CookieManager.getInstance().setCookie(url, "session=abc")
        download(url)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The session cookie set for this URL is sent under a lower-case "cookie" header,
        // alongside the listener's user agent.
        assertEquals(mapOf("cookie" to "session=abc", "User-Agent" to "TestAgent/1"), request.requestHeaders.associate { it.first to it.second })
        assertEquals("report.pdf", request.title)
        assertTrue(request.destination.toString().endsWith("/Download/report.pdf"))
        assertEquals(activity.getString(R.string.download_started), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deniedPermissionEnqueuesNothing() {
        // The boolean is the permission outcome; false means denied.
        DownloadCallback(url, activity, "", "application/pdf", "TestAgent/1")(false)
        assertEquals(0, downloads.requestCount)
        assertEquals(activity.getString(R.string.download_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun malformedUrlIsTrackedAndToldToTheUser() {
        // The verbose level makes App Center write the log lines that the loop below searches for.
        AppCenter.setLogLevel(Log.VERBOSE)
        download("not a url")
        assertEquals(0, downloads.requestCount)
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        // Polls for up to 3000 ms in 50 ms idles, since the report may only be logged after
        // background work has run.
        val end = System.currentTimeMillis() + 3000
        fun tracked() = ShadowLog.getLogsForTag("AppCenter").any { "log type handledError" in it.msg }
        while (!tracked() && System.currentTimeMillis() < end) idle(50)
        assertTrue(tracked())
    }
}

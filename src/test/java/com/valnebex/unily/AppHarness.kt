package com.valnebex.unily

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.core.content.edit
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.GoogleApiAvailability
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sitestub.SiteServer

/** What the device does for the app under Robolectric: the site stand-in, push services, the looper. */
object AppHarness {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Starts the site stand-in over its shipped data (on any free port unless given) and points the site-URL setting at it. */
    fun startSite(port: Int = 0): SiteServer = SiteServer.start(port, Paths.get("stubs/sitestub/data")).also { setting(SiteConfig.SITE_URL_KEY, it.url()) }

    fun setting(name: String, value: String?) = SiteConfig.settings(app).edit(commit = true) { putString(name, value) }

    fun installPushServices() = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply {
            packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE; enabled = true }
        }
    )

    /** Runs the main looper until the app's background work has settled. */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches the next activity the app started, if any. */
    fun nextStarted(): Activity? {
        val intent: Intent = shadowOf(app).nextStartedActivity ?: return null
        val component = intent.component ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

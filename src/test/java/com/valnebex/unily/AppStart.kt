package com.valnebex.unily

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.valnebex.unily.AppHarness.idle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * The README's start command (not a test): starts the site stand-in, launches StartupActivity with
 * the intent given by -Dstart.* properties, and prints each screen started and each URL loaded.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val site = AppHarness.startSite()
        // Runs after startSite, so the closed local port replaces the URL that startSite has just
        // stored.
        if (System.getProperty("start.site") == "down") AppHarness.setting(SiteConfig.SITE_URL_KEY, "http://127.0.0.1:9/")
        if (System.getProperty("start.push") != "off") AppHarness.installPushServices()
        System.getProperty("start.code")?.let { ClientCodeStore(AppHarness.app).clientCode = it }
        // Each setting is copied only when its start.<name> property is set; the others keep their
        // stored values.
        listOf("fallback_client_code", "brand_type", "msal_client_id", "msal_account").forEach { name ->
            System.getProperty("start.$name")?.let { AppHarness.setting(name, it) }
        }
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("start.uri")?.let { intent.data = Uri.parse(it) }
        // Comma-separated key=value pairs, split at the first '=': "a=1,b,c=x=y" gives a = "1" and
        // c = "x=y", and b is dropped.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        var activity: Activity? = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
        // Counts visits to the PIN screen: the first visit reads 0 and goes on, the second reads 1
        // and breaks.
        var pinScreens = 0
        while (activity != null) {
            println("screen: ${activity.javaClass.simpleName} ${activity.intent.data ?: ""}")
            idle()
            // Back on the PIN screen after a code was typed: the run stops there.
            if (activity is ClientCodeActivity && pinScreens++ > 0) break
            (activity as? WebScreenActivity)?.let {
                val webView = shadowOf(it.binding.webView)
                println("web view loads: ${webView.lastLoadedUrl}")
                // The page starts loading, as the WebView reports it.
                webView.lastLoadedUrl?.let { url -> webView.webViewClient.onPageStarted(it.binding.webView, url, null) }
                idle()
                println("push registrations: ${pushhub.NotificationHub.registrations()}")
                // Links the user follows in the page, each offered to the app as the WebView does.
                System.getProperty("start.links")?.split(',')?.forEach { url ->
                    println("link $url: ${if (it.shouldOverrideUrl(url)) "handled by the app" else "left to the web view"}")
                    idle(300)
                    // Drains every intent started since, up to the first null; those intents are
                    // consumed, so nextStarted below does not launch them.
                    generateSequence { shadowOf(AppHarness.app).nextStartedActivity }.forEach { started -> println("  started: ${started.action} ${started.data}") }
                    println("  web view loads: ${webView.lastLoadedUrl}")
                }
            }
            (activity as? ClientCodeActivity)?.let {
                // Keys pressed on the PIN pad's buttons: digits, and '<' for backspace.
                System.getProperty("start.pin")?.forEach { key ->
                    (if (key == '<') it.binding.imageView else it.findViewById<View>(DIGIT_BUTTON_IDS[key.digitToInt()])).performClick()
                    idle(100)
                }
                println("pin entry: ${it.pinEntry.code}")
            }
            // Requests with a negative request code are read and skipped; only the first one with
            // a code of 0 or more is answered.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 }?.let { started ->
                println("started for result ${started.requestCode}: ${started.intent.action} ${started.intent.data}")
                // Without start.settings_result the request is only printed and no result is
                // delivered.
                val result = System.getProperty("start.settings_result") ?: return@let
                // Push services are installed before the result arrives, so the code handling
                // RESULT_OK already finds them.
                if (result == "ok") AppHarness.installPushServices()
                shadowOf(activity).receiveResult(started.intent, if (result == "ok") Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
                println("settings result: $result")
                idle()
            }
            // "retry" maps to the positive button and "close" to the negative one; any other
            // value, or none, gives null and no click.
            val button = mapOf("retry" to DialogInterface.BUTTON_POSITIVE, "close" to DialogInterface.BUTTON_NEGATIVE)[System.getProperty("start.dialog")]
            val dialog = printDialog()
            if (button != null && dialog is AlertDialog) {
                println("dialog button: ${dialog.getButton(button).text}")
                dialog.getButton(button).performClick()
                idle()
                // Printed again to show whether the click closed the dialog or another one is
                // showing.
                printDialog()
            }
            if (activity.isFinishing) println("finished: ${activity.javaClass.simpleName}")
            // A null here ends the loop.
            activity = AppHarness.nextStarted()
        }
        println("site requests: ${site.requests()}")
        site.stop()
    }

    private companion object {
        /** The pad's digit buttons, 0 to 9, as ClientCodeActivity looks them up. */
        val DIGIT_BUTTON_IDS = listOf(R.id.zeroButtonId, R.id.oneButtonId, R.id.twoButtonId, R.id.threeButtonId,
            R.id.fourButtonId, R.id.fiveButtonId, R.id.sixButtonId, R.id.sevenButtonId, R.id.eightButtonId, R.id.nineButtonId)
    }

    /**
     * Returns the latest dialog only while it is showing, printing how many dialogs were shown and
     * its title, or its class name when it has no alert title view.
     */
    private fun printDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also {
        println("dialog ${ShadowDialog.getShownDialogs().size}: ${it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text ?: it.javaClass.simpleName}")
    }
}

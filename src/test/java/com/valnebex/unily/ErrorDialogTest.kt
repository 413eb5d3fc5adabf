package com.valnebex.unily

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valnebex.unily.AppHarness.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {
    private val site = AppHarness.startSite()
    /**
     * Built but not yet set up; each test calls setup itself, so the load starts inside the test.
     */
    private val controller = Robolectric.buildActivity(WebScreenActivity::class.java,
        Intent(AppHarness.app, WebScreenActivity::class.java).putExtra(Router.EXTRA_CLIENT_CODE, "NOPE01"))

    private fun dialog(): AlertDialog {
        // Takes the newest ErrorDialogFragment when more than one is attached.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().last()
        return fragment.dialog as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @After
    fun stop() = site.stop()

    @Test
    fun failedLoadOffersTryAgainAndClose() {
        controller.setup()
        idle()
        assertTrue(dialog().isShowing)
        assertEquals(AppHarness.app.getString(R.string.loading_error_message, "NOPE01", "HttpException"), dialog().message())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Two requests: the first load and the one made by the retry.
        assertEquals(2, site.requests().count { it.startsWith("GET /clientconfig/NOPE01") })
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(200)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun dialogTextsSurviveRecreation() {
        controller.setup()
        idle()
        val message = dialog().message()
        site.stop() // the recreated screen's own load fails with another error code
        controller.recreate()
        // After recreation the first fragment is the restored one; the new screen's own failing
        // load may add a later one.
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().first().dialog as AlertDialog
        assertEquals(message, restored.message())
        val texts = listOf(restored.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text,
            restored.getButton(DialogInterface.BUTTON_POSITIVE).text, restored.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        // Title and both buttons must show the same string resources as before recreation.
        assertEquals(listOf(R.string.loading_error_title, R.string.try_again, R.string.close).map(AppHarness.app::getString), texts.map(Any::toString))
    }
}

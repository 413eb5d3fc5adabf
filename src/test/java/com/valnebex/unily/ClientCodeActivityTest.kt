/*
 * Covers client-code entry at three levels: key presses on ClientCodeActivity, the view model's
 * rule that only six characters are accepted, and PinEntry's backspace on an empty code.
 */
package com.valnebex.unily

import android.os.Looper
import android.view.View
import clientcode.ClientCodeEntryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pinentry.PinInput

@RunWith(RobolectricTestRunner::class)
class ClientCodeActivityTest {
    private val store get() = ClientCodeStore(AppHarness.app)

    @Test
    fun typedCodeIsStoredAndStartupRunsAgain() {
        val activity = Robolectric.buildActivity(ClientCodeActivity::class.java).setup().get()
        // Each press idles the main looper, so its handler has run before the next press.
        fun press(vararg ids: Int) = ids.forEach {
            activity.findViewById<View>(it).performClick()
            shadowOf(Looper.getMainLooper()).idle() // onClick runs its handler on Dispatchers.Main
        }
        // 1, 2, backspace, then 3 to 6 leaves "13456": the backspace removed the 2, and five
        // characters are not yet a code.
        press(R.id.oneButtonId, R.id.twoButtonId, R.id.pinImageView, R.id.threeButtonId, R.id.fourButtonId, R.id.fiveButtonId, R.id.sixButtonId)
        assertEquals("13456", activity.binding.pinEntryView.text.toString())
        // The seventh press makes six characters, which are stored, start StartupActivity again
        // and finish this screen.
        press(R.id.sevenButtonId)
        assertEquals("134567", store.clientCode)
        assertEquals(StartupActivity::class.java.name, shadowOf(AppHarness.app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlySixCharactersAreAccepted() {
        val model = ClientCodeEntryViewModel(store)
        // Five and seven characters are both rejected, so nothing is accepted or stored.
        listOf("ABC12", "ABC1234").forEach(model::onCodeChanged)
        assertNull(model.clientCodeAccepted().value)
        assertNull(store.clientCode)
        model.onCodeChanged("ABC123")
        assertEquals("ABC123", model.clientCodeAccepted().value)
        assertEquals("ABC123", model.clientCode.value!!.peekContent())
        assertEquals("ABC123", store.clientCode)
    }

    @Test
    fun backspaceOnAnEmptyEntryLeavesItEmpty() {
        val shown = mutableListOf<String>()
        val entry = PinEntry(object : PinInput {
            override fun showCode(code: CharSequence) { shown += code.toString() }
        })
        // Even with nothing to delete, showCode is called once, with an empty string.
        entry.deleteLastChar()
        assertEquals("", entry.code)
        assertEquals(listOf(""), shown)
    }
}

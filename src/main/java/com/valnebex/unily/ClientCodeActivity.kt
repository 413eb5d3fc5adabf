/*
 * Shows a numeric pin pad for entering a client code and forwards the entered code to a view
 * model. Dependencies come from an activity-scoped container built from the app injector, so
 * App.onCreate must have assigned that injector before this activity is constructed. setUpViews
 * inflates the binding before pinEntry is first read, because pinEntry is built lazily from
 * binding.pinEntryView. Each text change goes to ClientCodeEntryViewModel.onCodeChanged, and once
 * the view model reports the code as accepted, the router moves on and the activity finishes.
 */
package com.valnebex.unily

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import clientcode.ClientCodeEntryViewModel
import app.binding.PinEntryBinding
import logging.DebugLog
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.kodein.di.Instance
import org.kodein.di.direct
import org.kodein.type.generic
import pinentry.PinInput
import screen.ScreenSetup

class ClientCodeActivity : AppCompatActivity() {

    companion object {
        /**
         * The buttons are ordered from zero to nine, and each one appends its own label text, not
         * its index, to the pin.
         */
        private val BUTTON_IDS = arrayOf(R.id.zeroButtonId, R.id.oneButtonId, R.id.twoButtonId, R.id.threeButtonId, R.id.fourButtonId, R.id.fiveButtonId, R.id.sixButtonId, R.id.sevenButtonId, R.id.eightButtonId, R.id.nineButtonId)
    }

    lateinit var binding: PinEntryBinding
    private val appInjector = App.getInjector()

    val activityInjector = ActivityModule.create(appInjector, this)

    val screenOrientation: OrientationController by activityInjector.Instance(generic<OrientationController>(), null)
    val router: Router by activityInjector.Instance(generic<Router>(), null)

    val pinEntry: PinEntry by lazy {
        activityInjector.direct.directDI.Instance(generic<PinInput>(), generic<PinEntry>(), null, binding.pinEntryView)
    }

    /**
     * The factory receives this activity as its argument through the trailing lambda.
     */
    val clientCodeEntryViewModel: ClientCodeEntryViewModel by activityInjector.Instance(generic<ClientCodeActivity>(), generic<ClientCodeEntryViewModel>(), null) { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenSetup.configure(this)

        setUpViews()
    }

    private fun setUpViews() {

        binding = PinEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenOrientation.applyOrientationLock()

        val pinEntryViewTextObservable: PinTextObservable by activityInjector.Instance(generic<PinTextObservable>(), null)

        pinEntryViewTextObservable.observe(pinEntry).subscribe {
            clientCodeEntryViewModel.onCodeChanged(it)
        }

        clientCodeEntryViewModel.clientCodeAccepted().observeValues(this) {
            closeScreen()
        }

        for (button in BUTTON_IDS) {
            findViewById<TextView>(button).onClick {
                val s = (it as TextView).text
                pinEntry.append(s)
            }
        }
        binding.imageView.onClick {
            pinEntry.deleteLastChar()
        }
    }

    fun closeScreen() {
        DebugLog.log("-")
        router.navigateNext()
        finish()
    }
}

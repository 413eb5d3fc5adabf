package controller

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

/** A bar with back and forward buttons for the web view's history. */
class ControllerView(context: Context, private val listener: ControllerListener) : LinearLayout(context) {

    /** Told when a button is pressed. */
    interface ControllerListener {
        fun onBack()

        fun onForward()
    }

    init {
        addView(Button(context).apply { text = "Back"; setOnClickListener { listener.onBack() } })
        addView(Button(context).apply { text = "Forward"; setOnClickListener { listener.onForward() } })
    }
}

package com.valnebex.unily

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import pinentry.PinInput

/** Shows the entered client code on the PIN pad. */
class UnilyPinEntryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), PinInput {
    override fun showCode(code: CharSequence) {
        text = code
    }
}

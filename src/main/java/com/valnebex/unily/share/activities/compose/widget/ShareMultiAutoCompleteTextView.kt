package com.valnebex.unily.share.activities.compose.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/** The text field of the share compose screen. */
class ShareMultiAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatMultiAutoCompleteTextView(context, attrs)

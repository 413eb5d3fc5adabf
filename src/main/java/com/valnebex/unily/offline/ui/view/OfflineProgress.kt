/*
 * A plain ProgressBar subclass that adds nothing, usable from XML layouts.
 */
package com.valnebex.unily.offline.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class OfflineProgress(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)

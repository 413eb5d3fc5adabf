/*
 * Turns the activity's status bar white with dark icons when a light bar is requested; a false
 * argument leaves the window and view unchanged.
 */
package com.valnebex.unily

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

class StatusBarController(private val activity: Activity) {

    fun setLightStatusBar(view: View, isLight: Boolean) {

        timber.log.Timber.d(isLight.toString())
        val window = activity.window

        if (isLight) {
            // System bar backgrounds must be drawn and translucency cleared for statusBarColor to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The light flag is ORed in, so other system UI flags already set on the view stay in
            // place.
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }
}

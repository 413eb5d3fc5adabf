/*
 * Sets the activity's requested orientation: portrait when is_phone_or_desktop is true, otherwise
 * sensor landscape; passing false releases it to unspecified.
 */
package com.valnebex.unily

import android.app.Activity
import android.content.pm.ActivityInfo

class OrientationController(private val activity: Activity) {

    /**
     * With the default true, a call always applies a lock.
     */
    fun applyOrientationLock(enabled: Boolean = true) {
        activity.requestedOrientation = when {
            enabled -> when {
                activity.resources.getBoolean(R.bool.is_phone_or_desktop) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

/*
 * Creates the push notification channel at default importance, with its name taken from a string
 * resource.
 */
package com.valnebex.unily.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Gets the device ready to show the client's push notifications. */
class Notifier(private val context: Context, private val notificationManager: NotificationManagerCompat) {
    /**
     * Calling start again with the same channel ID does not create a second channel.
     */
    fun start() = notificationManager.createNotificationChannel(
        NotificationChannel(CHANNEL_ID, context.getString(com.valnebex.unily.R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
    )

    companion object {
        const val CHANNEL_ID = "push"
    }
}

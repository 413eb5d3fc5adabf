/*
 * Removes three push-related keys from the given SharedPreferences each time an instance is
 * constructed, using the androidx edit extension, which applies the change asynchronously by
 * default. The class keeps no other state and exposes no methods.
 */
package com.valnebex.unily

import android.content.SharedPreferences
import androidx.core.content.edit

class PushConfigStore(private val preferences: SharedPreferences) {
    init {
        preferences.edit {
            remove(NOTIFICATION_HUB_NAME_KEY)
            remove(NOTIFICATION_HUB_CONNECTION_STRING)
            remove(GCM_SENDER_ID_KEY)
        }
    }

    companion object {
        private const val NOTIFICATION_HUB_NAME_KEY = "PushConfigStore.notificationHubName"
        private const val NOTIFICATION_HUB_CONNECTION_STRING =
            "PushConfigStore.notificationHubConnectionString"
        private const val GCM_SENDER_ID_KEY = "PushConfigStore.gcmSenderId"
    }
}

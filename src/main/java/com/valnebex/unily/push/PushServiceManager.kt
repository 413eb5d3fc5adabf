/*
 * register reads the hub name and connection string from the push config source, tags the device
 * with the first user id and key emitted, and registers an installation for the web app's start
 * URL. unregister removes that installation from the hub kept by the last register.
 */
package com.valnebex.unily.push

import android.content.Context
import androidx.core.content.edit
import com.valnebex.unily.WebApp
import java.util.UUID
import kotlinx.coroutines.flow.first
import logging.Logger
import pushhub.NotificationHub
import push.KeyFlowProvider
import push.PushConfigSource
import push.UserIdFlowProvider

/** Registers this device with the client's notification hub, tagged with the signed-in user. */
class PushServiceManager(
    private val context: Context,
    private val pushConfigSource: PushConfigSource,
    private val userIdFlowProvider: UserIdFlowProvider,
    private val keyFlowProvider: KeyFlowProvider
) {
    private var hub: NotificationHub? = null

    suspend fun register(webApp: WebApp) {
        val hubName = pushConfigSource.notificationHubName ?: return Logger.info("no notification hub")
        // Null values are left out: a user id of u1 with no key gives the tags [userId:u1].
        val tags = listOfNotNull(
            userIdFlowProvider.userIdFlow.first()?.let { "userId:$it" },
            keyFlowProvider.keyFlow.first()?.let { "key:$it" }
        )
        hub = NotificationHub(hubName, pushConfigSource.notificationHubConnectionString).apply {
            register(installationId(), tags, webApp.startUrl())
        }
    }

    fun unregister() {
        hub?.unregister(installationId())
        hub = null
    }

    /**
     * Created once and kept in the push preferences, so register and unregister use the same ID
     * across launches.
     */
    private fun installationId(): String {
        val preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE)
        return preferences.getString(INSTALLATION_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit { putString(INSTALLATION_ID_KEY, it) } }
    }

    private companion object {
        const val INSTALLATION_ID_KEY = "installationId"
    }
}

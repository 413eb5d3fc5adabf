/*
 * Checks that building the injector removes the three PushConfigStore-prefixed keys from
 * push_config while keeping unrelated keys.
 */
package com.valnebex.unily

import android.content.Context
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushConfigStoreTest {
    @Test
    fun buildingTheInjectorClearsTheStoredPushConfig() {
        val preferences = AppHarness.app.getSharedPreferences("push_config", Context.MODE_PRIVATE)
        preferences.edit(commit = true) {
            // Writes notificationHubName, notificationHubConnectionString and gcmSenderId, each
            // under the "PushConfigStore." prefix.
            listOf("notificationHubName", "notificationHubConnectionString", "gcmSenderId").forEach { putString("PushConfigStore.$it", "old") }
            putString("other", "kept")
        }
        InjectorFactory.create(AppHarness.app)
        // Only the unrelated key is left afterwards.
        assertEquals(mapOf("other" to "kept"), preferences.all)
    }
}

package com.valnebex.unily

import push.PushConfigSource

/**
 * Holds the push config set at runtime and exposes it as a [PushConfigSource].
 */
class PushConfigHolder : PushConfigSource {
    /**
     * pushConfig is lateinit, so reading either property before setPushConfig throws
     * UninitializedPropertyAccessException.
     */
    override val notificationHubName: String?
        get() = pushConfig.notificationHubName
    override val notificationHubConnectionString: String?
        get() = pushConfig.notificationHubConnectionString

    private lateinit var pushConfig: PushConfigSource

    fun setPushConfig(
        notificationHubName: String?,
        notificationHubConnectionString: String?
    ) {
        // Each call replaces the whole config; earlier values are not merged.
        this.pushConfig = PushConfig(notificationHubName, notificationHubConnectionString)
    }
}

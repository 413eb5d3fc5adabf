/*
 * Immutable value implementing PushConfigSource with two nullable notification hub settings.
 */
package com.valnebex.unily

import push.PushConfigSource

data class PushConfig(
    override val notificationHubName: String?,
    override val notificationHubConnectionString: String?,
) : PushConfigSource

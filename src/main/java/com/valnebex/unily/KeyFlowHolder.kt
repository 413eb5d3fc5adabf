/*
 * Exposes the site config's UserInfo flow to KeyFlowProvider consumers as a flow of keys.
 */
package com.valnebex.unily

import push.KeyFlowProvider
import kotlinx.coroutines.flow.Flow

class KeyFlowHolder(config: SiteConfig) : KeyFlowProvider {
    override val keyFlow: Flow<String?> = KeyFlow(config.userInfoFlow)
}

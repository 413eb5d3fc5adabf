/*
 * Exposes the site config's UserInfo flow to UserIdFlowProvider consumers as a flow of user ids.
 */
package com.valnebex.unily

import push.UserIdFlowProvider
import kotlinx.coroutines.flow.Flow

class UserIdFlowHolder(config: SiteConfig) : UserIdFlowProvider {
    override val userIdFlow: Flow<String?> = UserIdFlow(config.userInfoFlow)
}

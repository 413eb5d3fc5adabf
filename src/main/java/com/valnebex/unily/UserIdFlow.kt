/*
 * Wraps a UserInfo flow and emits each element's userId, or null when the element is null.
 */
package com.valnebex.unily

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val flow: Flow<UserInfo?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a fresh collection of the upstream flow.
        flow.collect(UserIdFlowCollector(collector))
    }
}

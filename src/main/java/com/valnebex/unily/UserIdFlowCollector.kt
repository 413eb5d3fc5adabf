package com.valnebex.unily

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the user id of each received [UserInfo] (or null) to [collector]. */
class UserIdFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<UserInfo?> {
    /**
     * A null UserInfo is forwarded as a null id, not skipped.
     */
    override suspend fun emit(value: UserInfo?) {
        collector.emit(value?.userId)
    }
}

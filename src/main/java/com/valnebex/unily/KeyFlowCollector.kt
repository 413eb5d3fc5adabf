package com.valnebex.unily

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the key of each received [UserInfo] (or null) to [collector]. */
class KeyFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<UserInfo?> {
    /**
     * A null UserInfo yields a null key downstream rather than being dropped.
     */
    override suspend fun emit(value: UserInfo?) {
        collector.emit(value?.key)
    }
}

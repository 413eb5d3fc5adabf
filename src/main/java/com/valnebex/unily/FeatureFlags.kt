package com.valnebex.unily

/** Features that are built in but switched off. */
object FeatureFlags {
    fun useNewClientCodeEntry() = false
}

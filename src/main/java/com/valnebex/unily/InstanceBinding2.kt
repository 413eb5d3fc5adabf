package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

class InstanceBinding2(private val logger: RequestLogger) {
    /**
     * Hands back the same logger given at construction on every call.
     */
    fun provideLogger(singleton: NoArgBindingDI<Any>): RequestLogger =
        logger
}

/*
 * Always returns the RequestLogger passed to the constructor; the binding context argument is
 * never read.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

class RequestLoggerBinding(private val logger: RequestLogger) {
    fun provideLogger(singleton: NoArgBindingDI<Any>): RequestLogger =
        logger
}

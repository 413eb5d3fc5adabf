/*
 * Answers every Kodein resolution with the one AppConfig passed in, and never reads the binding
 * context.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

internal class AppConfigProvider(
    private val value: AppConfig,
) : (NoArgBindingDI<Any>) -> AppConfig {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : AppConfig = provideInstance(di)
}

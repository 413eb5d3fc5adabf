/*
 * Works as a no-argument binding function that returns the ScreenSettings given at construction on
 * every call, without reading the DI context.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI
import screen.ScreenSettings

internal class ScreenSettingsProvider(
    private val value: ScreenSettings,
) : (NoArgBindingDI<Any>) -> ScreenSettings {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : ScreenSettings = provideInstance(di)
}

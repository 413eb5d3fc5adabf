/*
 * Works as a no-argument binding function that returns the same ScreenTheme on every call; the DI
 * context is never read.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI
import screen.ScreenTheme

internal class ScreenThemeProvider(
    private val value: ScreenTheme,
) : (NoArgBindingDI<Any>) -> ScreenTheme {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : ScreenTheme = provideInstance(di)
}

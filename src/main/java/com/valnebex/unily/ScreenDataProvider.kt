/*
 * Works as a no-argument binding function that returns the same ScreenData on every call; the DI
 * context is never read.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI
import screen.ScreenData

internal class ScreenDataProvider(
    private val value: ScreenData,
) : (NoArgBindingDI<Any>) -> ScreenData {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : ScreenData = provideInstance(di)
}

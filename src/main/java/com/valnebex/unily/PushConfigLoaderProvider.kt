/*
 * Answers every Kodein resolution with the one PushConfigLoader passed to the constructor, and
 * never reads the binding context.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI
import push.PushConfigLoader

internal class PushConfigLoaderProvider(
    private val value: PushConfigLoader,
) : (NoArgBindingDI<Any>) -> PushConfigLoader {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : PushConfigLoader = provideInstance(di)
}

/*
 * Builds a PushConfigFactory on every resolution by passing the binding's DI container to the
 * given function. Nothing is cached here.
 */
package com.valnebex.unily

import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import push.PushConfigFactory

internal class PushConfigFactoryProvider(
    private val factory: (DI) -> PushConfigFactory,
) : (NoArgBindingDI<Any>) -> PushConfigFactory {
    fun provideInstance(di: NoArgBindingDI<Any>) = factory(di.di)

    override fun invoke(di: NoArgBindingDI<Any>) : PushConfigFactory = provideInstance(di)
}

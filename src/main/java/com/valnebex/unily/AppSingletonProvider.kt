/*
 * Answers every Kodein resolution with the one AppSingleton passed in, and never reads the binding
 * context.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

internal class AppSingletonProvider(
    private val value: AppSingleton,
) : (NoArgBindingDI<Any>) -> AppSingleton {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : AppSingleton = provideInstance(di)
}

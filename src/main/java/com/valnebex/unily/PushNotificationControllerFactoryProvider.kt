/*
 * Answers every Kodein resolution with the PushNotificationControllerFactory passed to the
 * constructor, so all resolutions share that one instance.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

internal class PushNotificationControllerFactoryProvider(
    private val value: PushNotificationControllerFactory,
) : (NoArgBindingDI<Any>) -> PushNotificationControllerFactory {
    fun provideInstance(di: NoArgBindingDI<Any>) = value

    override fun invoke(di: NoArgBindingDI<Any>) : PushNotificationControllerFactory = provideInstance(di)
}

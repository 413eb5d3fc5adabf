package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Binding function that obtains AppEventReporter from AppModule instead of holding a fixed
 * instance.
 */
internal class RProvider(
    private val module: AppModule,
) : (NoArgBindingDI<Any>) -> AppEventReporter {
    /**
     * module.cookieAccessor() is called on every resolution, and nothing is cached here.
     */
    fun provideInstance(di: NoArgBindingDI<Any>) : AppEventReporter {
        return module.cookieAccessor()
    }

    override fun invoke(di: NoArgBindingDI<Any>) : AppEventReporter = provideInstance(di)
}

package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Binding function that obtains AppEventReporter from AppModule instead of holding a fixed
 * instance.
 */
internal class AppEventReporterProvider(
    private val module: AppModule,
) : (NoArgBindingDI<Any>) -> AppEventReporter {
    /**
     * module.appEventReporter() is called on every resolution, and nothing is cached here.
     */
    fun provideInstance(di: NoArgBindingDI<Any>) : AppEventReporter {
        return module.appEventReporter()
    }

    override fun invoke(di: NoArgBindingDI<Any>) : AppEventReporter = provideInstance(di)
}

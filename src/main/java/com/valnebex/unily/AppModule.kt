package com.valnebex.unily

/** Supplies the app event reporter that AppEventReporterProvider hands out. */
class AppModule {
    fun appEventReporter(): AppEventReporter = AppEventReporter()
}

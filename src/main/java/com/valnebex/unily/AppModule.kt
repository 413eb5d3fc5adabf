package com.valnebex.unily

/** Supplies the app event reporter that RProvider hands out. */
class AppModule {
    fun cookieAccessor(): AppEventReporter = AppEventReporter()
}

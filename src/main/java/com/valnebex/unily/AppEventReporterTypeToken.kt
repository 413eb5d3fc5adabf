package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures AppEventReporter, the type AppEventReporterProvider returns.
 */
internal class AppEventReporterTypeToken : TypeReference<AppEventReporter>()

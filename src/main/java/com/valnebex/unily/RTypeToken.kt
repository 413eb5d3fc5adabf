package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures AppEventReporter, the type RProvider returns.
 */
internal class RTypeToken : TypeReference<AppEventReporter>()

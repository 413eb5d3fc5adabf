package com.valnebex.unily

import org.kodein.type.TypeReference
import tracking.StartupAnalyticsTracker

/**
 * Captures StartupAnalyticsTracker as a runtime generic type for Kodein lookups.
 */
class ViewModelTypeToken3 : TypeReference<StartupAnalyticsTracker>()

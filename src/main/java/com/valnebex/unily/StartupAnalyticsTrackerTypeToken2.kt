/*
 * A second StartupAnalyticsTracker token, built the same way as StartupAnalyticsTrackerTypeToken
 * but as a distinct class.
 */
package com.valnebex.unily

import analytics.StartupAnalyticsTracker
import org.kodein.type.TypeReference

internal class StartupAnalyticsTrackerTypeToken2 : TypeReference<StartupAnalyticsTracker>()

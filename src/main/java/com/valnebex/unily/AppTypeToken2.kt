package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures the nested App.EnabledFlag type for Kodein binding lookups.
 */
class AppTypeToken2 : TypeReference<App.EnabledFlag>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures the nested type App.EnabledFlag.
 */
class AppTypeToken : TypeReference<App.EnabledFlag>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenSettings

/**
 * Captures ScreenSettings, the type ScreenSettingsProvider returns.
 */
internal class ScreenSettingsTypeToken : TypeReference<ScreenSettings>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenSettings

/**
 * Captures ScreenSettings, the type JProvider returns.
 */
internal class JTypeToken : TypeReference<ScreenSettings>()

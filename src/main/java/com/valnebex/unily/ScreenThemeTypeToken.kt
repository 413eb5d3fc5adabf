package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenTheme

/**
 * Captures ScreenTheme, the type ScreenThemeProvider returns.
 */
internal class ScreenThemeTypeToken : TypeReference<ScreenTheme>()

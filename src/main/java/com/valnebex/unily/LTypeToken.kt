package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenTheme

/**
 * Captures ScreenTheme, the type LProvider returns.
 */
internal class LTypeToken : TypeReference<ScreenTheme>()

/*
 * Captures ScreenConfig as a runtime-visible type argument through TypeReference subclassing.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenConfig

internal class CTypeTokenH2 : TypeReference<ScreenConfig>()

/*
 * Records ScreenConfig in the superclass signature so TypeReference can read it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenConfig

internal class CTypeToken : TypeReference<ScreenConfig>()

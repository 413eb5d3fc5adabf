/*
 * Captures ScreenData as a reified generic type through TypeReference subclassing.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenData

internal class KTypeToken : TypeReference<ScreenData>()

/*
 * Extending TypeReference keeps ScreenData readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenData

internal class KTypeTokenG2 : TypeReference<ScreenData>()

/*
 * Subclassing TypeReference keeps ScreenRenderer readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenRenderer

internal class HTypeToken : TypeReference<ScreenRenderer>()

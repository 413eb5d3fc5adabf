/*
 * Captures ScreenRenderer in the superclass signature for TypeReference to read.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenRenderer

internal class HViewModelTypeToken : TypeReference<ScreenRenderer>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenRenderer

/**
 * Captures ScreenRenderer. HTypeToken describes the same type.
 */
class HViewModelTypeToken : TypeReference<ScreenRenderer>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenBinder

/**
 * Captures ScreenBinder so a binding can be keyed on it.
 */
class GTypeToken : TypeReference<ScreenBinder>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenController

/**
 * Captures ScreenController so a binding can be keyed on it.
 */
class KTypeTokenI0 : TypeReference<ScreenController>()

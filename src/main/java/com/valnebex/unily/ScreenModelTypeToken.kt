/*
 * Captures ScreenModel through the TypeReference superclass type argument so that a binding can be
 * keyed on it.
 */
package com.valnebex.unily

import model.ScreenModel
import org.kodein.type.TypeReference

internal class ScreenModelTypeToken : TypeReference<ScreenModel>()

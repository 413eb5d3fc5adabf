/*
 * Captures ScreenController through the TypeReference superclass type argument so that a binding
 * can be keyed on it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenController

internal class ScreenControllerTypeToken : TypeReference<ScreenController>()

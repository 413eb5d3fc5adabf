/*
 * A third ScreenController token, built the same way as ScreenControllerTypeToken but as a
 * distinct class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenController

internal class ScreenControllerTypeToken3 : TypeReference<ScreenController>()

/*
 * A second ScreenFormatter token, built the same way as ScreenFormatterTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenFormatter

internal class ScreenFormatterTypeToken2 : TypeReference<ScreenFormatter>()

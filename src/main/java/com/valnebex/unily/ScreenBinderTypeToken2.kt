/*
 * A second ScreenBinder token, built the same way as ScreenBinderTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenBinder

internal class ScreenBinderTypeToken2 : TypeReference<ScreenBinder>()

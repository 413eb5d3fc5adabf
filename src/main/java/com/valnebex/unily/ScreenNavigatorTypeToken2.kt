/*
 * A second ScreenNavigator token, built the same way as ScreenNavigatorTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenNavigator

internal class ScreenNavigatorTypeToken2 : TypeReference<ScreenNavigator>()

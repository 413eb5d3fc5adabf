package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenNavigator

/**
 * Runtime type token so Kodein can key bindings on ScreenNavigator.
 */
class DefaultViewModelTypeToken : TypeReference<ScreenNavigator>()

/*
 * Subclassing TypeReference records ScreenNavigator as a full generic type for Kodein lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenNavigator

internal class DefaultViewModelTypeToken : TypeReference<ScreenNavigator>()

/*
 * Subclassing TypeReference records HomeViewModel as a full generic type for Kodein lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import startup.HomeViewModel

internal class HomeViewModelTypeToken : TypeReference<HomeViewModel>()

/*
 * A second TypeReference subclass that also records HomeViewModel as a full generic type for
 * Kodein.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import startup.HomeViewModel

internal class HomeViewModelTypeToken2 : TypeReference<HomeViewModel>()

/*
 * Subclassing TypeReference records StartupViewModel as a full generic type for Kodein lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import startup.StartupViewModel

internal class DetailViewModelTypeToken : TypeReference<StartupViewModel>()

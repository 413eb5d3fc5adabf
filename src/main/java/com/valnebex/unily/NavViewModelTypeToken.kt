/*
 * Subclassing TypeReference records ClientCodeEntryViewModel as a full generic type for Kodein
 * lookups.
 */
package com.valnebex.unily

import clientcode.ClientCodeEntryViewModel
import org.kodein.type.TypeReference

internal class NavViewModelTypeToken : TypeReference<ClientCodeEntryViewModel>()

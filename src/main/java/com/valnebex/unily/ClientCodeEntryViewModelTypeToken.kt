/*
 * Keeps ClientCodeEntryViewModel readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import clientcode.ClientCodeEntryViewModel
import org.kodein.type.TypeReference

internal class ClientCodeEntryViewModelTypeToken : TypeReference<ClientCodeEntryViewModel>()

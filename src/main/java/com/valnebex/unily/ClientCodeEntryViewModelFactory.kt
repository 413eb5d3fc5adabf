/*
 * Builds a new ClientCodeEntryViewModel over the given ClientCodeStore for any requested class,
 * because modelClass is never read.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clientcode.ClientCodeEntryViewModel

class ClientCodeEntryViewModelFactory(private val store: ClientCodeStore) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ClientCodeEntryViewModel(store) as T
}

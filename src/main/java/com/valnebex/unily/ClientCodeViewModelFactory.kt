package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clientcode.ClientCodeEntryViewModel

/**
 * Carries the entry view model into ClientCodeViewModel, whose constructor takes it as an argument.
 */
class ClientCodeViewModelFactory(
    private val clientCodeEntryViewModel: ClientCodeEntryViewModel,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        // modelClass is not consulted. Every call wraps the same ClientCodeEntryViewModel in a new
        // ClientCodeViewModel.
        return ClientCodeViewModel(clientCodeEntryViewModel) as T
    }

}

package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import startup.StartupDialogs

/**
 * Carries StartupDialogs into ClientCodeViewModel, whose constructor takes it as an argument.
 */
class ClientCodeViewModelFactory(
    private val startupDialogs: StartupDialogs,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        // modelClass is not consulted. Every call wraps the same StartupDialogs in a new
        // ClientCodeViewModel.
        return ClientCodeViewModel(startupDialogs) as T
    }

}

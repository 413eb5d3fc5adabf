package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import resolver.ResolverCallback

/**
 * Builds ResolverCallback with no arguments, for use with ResolverCallbackViewModelProvider.
 */
class ResolverCallbackViewModelFactory(
    
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so every call builds a new ResolverCallback.
     */
    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        return ResolverCallback( ) as T
    }

}

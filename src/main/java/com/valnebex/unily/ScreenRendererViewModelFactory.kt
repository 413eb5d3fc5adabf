package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.ScreenRenderer

/**
 * Builds ScreenRenderer with no arguments. It is paired with ScreenRendererViewModelProvider, which asks for
 * ScreenRenderer.
 */
class ScreenRendererViewModelFactory(
    
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so every call builds a new ScreenRenderer whatever class was
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        return ScreenRenderer( ) as T
    }

}

/*
 * ViewModelProvider factory that builds a WebAppViewModel from one set of stored parameters.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WebAppViewModelFactory(private val params: WebScreenViewModelFactoryParams) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a WebAppViewModel from webApp, injector, uri and
     * placeInApp, then casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(params) {
        WebAppViewModel.Factory().create(webApp, injector, uri, placeInApp) as T
    }
}

/*
 * Gets the WebAppViewModel scoped to params.activity. A new WebAppViewModelFactory is built from
 * params on each call, but it is used only if that activity has no instance yet.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.BindingDI

object WebAppViewModelBinding {
    fun createViewModel(factory: BindingDI<Any>, params: WebScreenViewModelFactoryParams): WebAppViewModel =
        ViewModelProvider(params.activity, WebAppViewModelFactory(params)).get(WebAppViewModel::class.java)
}

/*
 * Supplies a HomeViewModel through a ViewModelProvider tied to the given activity and built with
 * the injected factory.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.BindingDI
import startup.HomeViewModel

class HomeViewModelBinding(private val viewModelFactory: ViewModelProvider.Factory) {
    /**
     * The activity's ViewModelStore caches the instance, so the factory runs only on the first
     * request and later calls return the same model.
     */
    fun createViewModel(factory: BindingDI<Any>, activity: FragmentActivity): ViewModel =
        ViewModelProvider(activity, viewModelFactory).get(HomeViewModel::class.java)
}

/*
 * Hands out the activity's ClientCodeEntryViewModel through ViewModelProvider, so one activity
 * gets one shared instance.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clientcode.ClientCodeEntryViewModel
import org.kodein.di.bindings.BindingDI

class ClientCodeEntryViewModelBinding(private val viewModelFactory: ViewModelProvider.Factory) {
    /**
     * The factory runs only when the activity's ViewModelStore has no such model yet.
     */
    fun createViewModel(factory: BindingDI<Any>, activity: FragmentActivity): ViewModel =
        ViewModelProvider(activity, viewModelFactory).get(ClientCodeEntryViewModel::class.java)
}

/*
 * Gets the ScreenNavigator view model scoped to the activity. The held factory builds it only when
 * the activity's store has none yet, so repeated calls return one instance. The BindingDI
 * argument, named factory, is not read.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.BindingDI
import screen.ScreenNavigator

class ScreenNavigatorViewModelBinding(private val viewModelFactory: ViewModelProvider.Factory) {
    fun createViewModel(factory: BindingDI<Any>, activity: FragmentActivity): ViewModel =
        ViewModelProvider(activity, viewModelFactory).get(ScreenNavigator::class.java)
}

/*
 * Acts as a Kodein factory that takes an activity and returns that activity's ClientCodeViewModel,
 * made by the given factory.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.BindingDI

class ClientCodeViewModelProvider(
    private val factory: ViewModelProvider.Factory,
) : (BindingDI<Any>, FragmentActivity) -> ViewModel {

    fun createViewModel(
        di: BindingDI<Any>,
        activity: FragmentActivity,
    ) : ViewModel {
        // Scoping to the activity's ViewModelStore means repeated calls for one activity return
        // the same instance until that store is cleared.
        return ViewModelProvider(activity, factory).get(ClientCodeViewModel::class.java)
    }

    override fun invoke(di: BindingDI<Any>, activity: FragmentActivity) : ViewModel = createViewModel(di, activity)
}

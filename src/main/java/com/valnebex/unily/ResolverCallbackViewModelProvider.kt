/*
 * Gets the ResolverCallback view model scoped to the given activity. invoke passes straight to
 * createViewModel, so an instance can serve as a binding function.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.BindingDI
import resolver.ResolverCallback

class ResolverCallbackViewModelProvider(
    private val factory: ViewModelProvider.Factory,
) : (BindingDI<Any>, FragmentActivity) -> ViewModel {

    fun createViewModel(
        di: BindingDI<Any>,
        activity: FragmentActivity,
    ) : ViewModel {
        // The store keeps one instance per activity and class. The factory therefore runs only on
        // the first request, and later calls return that same object.
        return ViewModelProvider(activity, factory).get(ResolverCallback::class.java)
    }

    override fun invoke(di: BindingDI<Any>, activity: FragmentActivity) : ViewModel = createViewModel(di, activity)
}

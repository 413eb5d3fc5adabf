/*
 * Builds a child injector for one activity on top of the app injector, adding bindings that need
 * that activity. Singletons here live as long as the returned DI, so each activity's injector gets
 * its own Router, ErrorDialogLauncher and so on, while app-wide bindings stay shared through the
 * parent. View model bindings are factories keyed on an owner activity and go through
 * ViewModelProvider. For the ones whose code is visible here, a repeat lookup for the same owner
 * returns the instance already in that owner's ViewModelStore.
 */
package com.valnebex.unily

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clientcode.ClientCodeEntryViewModel
import com.valnebex.unily.server.BackendFactory
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.singleton
import pinentry.PinInput
import push.ServiceChecker
import resolver.ResolverCallback
import screen.ScreenAdapter
import screen.ScreenConfig
import screen.ScreenLayout
import screen.ScreenNavigator
import startup.HomeViewModel
import startup.StartupErrorDialogFragmentFactory
import startup.StartupFormatter
import startup.StartupViewModel
import viewmodel.ScreenParser
import viewmodel.ScreenRenderer
import viewmodel.ViewBinder

/** An activity's injector: the app's bindings and those that belong to the activity. */
object ActivityModule {
    fun create(di: DI, activity: AppCompatActivity): DI = DI {
        // Pulls in every binding of the app injector, so the instance() calls below can resolve
        // app-wide types such as ClientCodeStore or the BACKGROUND_SCHEDULER scheduler.
        extend(di)

        bind<Router>() with singleton { Router(activity) }
        bind<OrientationController>() with singleton { OrientationController(activity) }
        bind<ServiceChecker>() with singleton { ServiceChecker() }
        bind<StartupErrorStrategy>() with singleton { StartupErrorStrategy(instance()) }
        bind<StartupErrorDialogFragmentFactory>() with singleton { StartupErrorDialogFragmentFactory() }
        bind<ErrorDialogLauncher>() with singleton { ErrorDialogLauncher() }
        bind<PinTextObservable>() with singleton { PinTextObservable() }
        bind<PinEntry>() with factory { input: PinInput -> PinEntry(input) }
        bind<WebViewClientFactory>() with singleton { WebViewClientFactory(instance()) }
        // Resolving BackendFactory needs the activity to be a WebScreenActivity. The singleton is
        // built on first lookup, so the cast runs only then.
        bind<BackendFactory>() with singleton { BackendFactory((activity as WebScreenActivity).binding.webView) }

        // The io scheduler from the app injector is looked up by its tag; without the tag an
        // untagged Scheduler binding would be sought instead.
        bind<HomeViewModel>() with factory { owner: FragmentActivity ->
            HomeViewModelBinding(viewModelFactory { HomeViewModel(instance(), instance(), instance("BACKGROUND_SCHEDULER")) })
                .createViewModel(this, owner) as HomeViewModel
        }
        // The owner is passed on as the argument of a factory binding keyed on FragmentActivity,
        // so that dependency is resolved for this same activity.
        bind<StartupViewModel>() with factory { owner: StartupActivity ->
            StartupViewModelBinding(StartupViewModelFactory(StartupFormatter(), instance(arg = owner as FragmentActivity), instance()))
                .createViewModel(this, owner) as StartupViewModel
        }
        bind<ClientCodeEntryViewModel>() with factory { owner: ClientCodeActivity ->
            ClientCodeEntryViewModelBinding(ClientCodeEntryViewModelFactory(instance())).createViewModel(this, owner) as ClientCodeEntryViewModel
        }
        // Both view models come from the owner's store. With a fresh owner, the entry view model
        // is created first and the ClientCodeViewModel factory then wraps it. On a second lookup
        // for that owner, both get calls return the stored instances and neither factory runs.
        bind<ClientCodeViewModel>() with factory { owner: FragmentActivity ->
            val entryViewModel = ClientCodeEntryViewModelBinding(ClientCodeEntryViewModelFactory(instance())).createViewModel(this, owner)
            ClientCodeViewModelProvider(ClientCodeViewModelFactory(entryViewModel as ClientCodeEntryViewModel))(this, owner) as ClientCodeViewModel
        }
        bind<WebAppViewModel>() with factory { params: WebScreenViewModelFactoryParams ->
            WebAppViewModelBinding.createViewModel(this, params)
        }
        bind<ScreenAdapter>() with factory { owner: FragmentActivity ->
            ScreenAdapterViewModelProvider(ScreenAdapterViewModelFactory(instance()))(this, owner) as ScreenAdapter
        }
        bind<ViewBinder>() with factory { owner: FragmentActivity ->
            ViewBinderViewModelProvider(ViewBinderViewModelFactory(instance(), ScreenConfig(), ScreenLayout(), instance()))(this, owner) as ViewBinder
        }
        bind<ScreenRenderer>() with factory { owner: FragmentActivity ->
            ScreenRendererViewModelProvider(ScreenRendererViewModelFactory())(this, owner) as ScreenRenderer
        }
        bind<ResolverCallback>() with factory { owner: FragmentActivity ->
            ResolverCallbackViewModelProvider(ResolverCallbackViewModelFactory())(this, owner) as ResolverCallback
        }
        bind<ScreenParser>() with factory { owner: FragmentActivity ->
            ViewModelProvider(owner, ScreenParserViewModelFactory()).get(ScreenParser::class.java)
        }
        bind<ScreenNavigator>() with factory { owner: FragmentActivity ->
            ScreenNavigatorViewModelBinding(ScreenNavigatorViewModelFactory()).createViewModel(this, owner) as ScreenNavigator
        }
    }

    /**
     * Adapts a lambda to ViewModelProvider.Factory. modelClass is ignored and the result is cast
     * unchecked, so the creator must build the class the caller requests.
     */
    private fun viewModelFactory(creator: () -> ViewModel) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
    }
}

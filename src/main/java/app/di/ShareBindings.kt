/*
 * Registers the share feature's Kodein bindings: seven lazily created singletons and one
 * per-activity SessionViewModel factory. Each private provider class is a creator that Kodein
 * calls with a binding context; it looks up its dependencies through directDI by type token and
 * then constructs its result, so no lookup happens while invoke runs. CookieStore and CookieConfig
 * are both built by Retrofit.create from the Retrofit tagged "Cookie_Enabled". DataSources pulls
 * in CookieStore, and ConfigWrapper pulls in CookieConfig. A single ModelRegistry made in invoke
 * is shared by every SessionViewModel that the factory builds.
 */
package app.di

import android.content.ContentResolver
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valnebex.unily.FragmentTypeToken
import com.valnebex.unily.LocalStore
import com.valnebex.unily.SiteConfig
import config.ConfigWrapper
import config.CookieConfig
import data.ContentStore
import data.CookieStore
import data.DataSources
import data.ProviderGateway
import retrofit2.Retrofit
import org.kodein.di.DI
import org.kodein.di.bindings.BindingDI
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.Singleton
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken
import com.google.gson.Gson
import viewmodel.ModelRegistry
import viewmodel.SessionViewModel

/**
 * Because it is a plain Function1 over DI.Builder, an instance can serve as a DI.Module init
 * block, and each call adds all bindings to the builder it is given.
 */
class ShareBindings : Function1<DI.Builder, Unit> {
    /**
     * Creator for the CookieStore singleton: Kodein runs invoke on the first retrieval of
     * CookieStore and keeps that instance for later retrievals.
     */
    private class CookieStoreBindingProvider() : Function1<NoArgBindingDI<out Any>, CookieStore> {
        /**
         * Exists only to capture Retrofit as a generic supertype; superType reads that argument
         * back, so a type token can be built without reified generics.
         */
        class CookieStoreRetrofitType : TypeReference<Retrofit>()

        /**
         * Needs a Retrofit bound under the tag "Cookie_Enabled". An untagged Retrofit does
         * not match, and a missing tagged binding fails on first retrieval.
         */
        fun provideCookieStore(singleton: NoArgBindingDI<out Any>): CookieStore {
            val directDI = singleton.directDI
            val type = CookieStoreRetrofitType().superType
            /**
             * Pairs the generic token with the raw Retrofit class; the unchecked cast holds
             * because the captured type is exactly Retrofit.
             */
            val token = GenericJVMTypeTokenDelegate(typeToken(type) as JVMTypeToken<Retrofit>, Retrofit::class.java)
            /**
             * Retrofit.create builds a new generated implementation on every call, so it is the
             * singleton binding that limits this to one CookieStore.
             */
            return directDI.Instance(token, "Cookie_Enabled").create(CookieStore::class.java)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): CookieStore = provideCookieStore(binding)
    }

    /**
     * Same pattern as CookieStore; the two results are separate Retrofit-created objects that come
     * from one tagged Retrofit.
     */
    private class CookieConfigBindingProvider() : Function1<NoArgBindingDI<out Any>, CookieConfig> {
        class CookieConfigRetrofitType : TypeReference<Retrofit>()

        /**
         * Resolves the same "Cookie_Enabled" Retrofit binding as CookieStore, so both depend on
         * that tag being bound.
         */
        fun provideCookieConfig(singleton: NoArgBindingDI<out Any>): CookieConfig {
            val directDI = singleton.directDI
            val type = CookieConfigRetrofitType().superType
            val token = GenericJVMTypeTokenDelegate(typeToken(type) as JVMTypeToken<Retrofit>, Retrofit::class.java)
            /**
             * Like CookieStore, this fails at retrieval time if the container has no Retrofit
             * tagged "Cookie_Enabled".
             */
            return directDI.Instance(token, "Cookie_Enabled").create(CookieConfig::class.java)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): CookieConfig = provideCookieConfig(binding)
    }

    /**
     * The four nested TypeReference classes each capture one constructor dependency, so that
     * provideDataSources can build a token for each.
     */
    private class DataSourcesBindingProvider() : Function1<NoArgBindingDI<out Any>, DataSources> {
        class ContentResolverType : TypeReference<ContentResolver>()

        class DataSourcesCookieStoreType : TypeReference<CookieStore>()

        class GsonType : TypeReference<Gson>()

        class LocalStoreType : TypeReference<LocalStore>()

        /**
         * All four dependencies are resolved untagged. CookieStore here is the singleton from this
         * class, so building DataSources also builds CookieStore and resolves the tagged
         * Retrofit. Any missing binding throws when DataSources is first retrieved.
         */
        fun provideDataSources(singleton: NoArgBindingDI<out Any>): DataSources {
            /**
             * Every dependency reads singleton.directDI again; all four lookups go to the same
             * container.
             */
            val resolverDI = singleton.directDI
            val resolverType = ContentResolverType().superType
            val resolverToken = GenericJVMTypeTokenDelegate(typeToken(resolverType) as JVMTypeToken<ContentResolver>, ContentResolver::class.java)
            /**
             * A null tag asks for the untagged binding, so a ContentResolver bound only under a
             * tag would not satisfy this lookup.
             */
            val resolver = resolverDI.Instance(resolverToken, null)

            val cookieStoreDI = singleton.directDI
            val cookieStoreType = DataSourcesCookieStoreType().superType
            val cookieStoreToken = GenericJVMTypeTokenDelegate(typeToken(cookieStoreType) as JVMTypeToken<CookieStore>, CookieStore::class.java)
            val cookieStore = cookieStoreDI.Instance(cookieStoreToken, null)

            val gsonDI = singleton.directDI
            val gsonType = GsonType().superType
            val gsonToken = GenericJVMTypeTokenDelegate(typeToken(gsonType) as JVMTypeToken<Gson>, Gson::class.java)
            val gson = gsonDI.Instance(gsonToken, null)

            val localStoreDI = singleton.directDI
            val localStoreType = LocalStoreType().superType
            val localStoreToken = GenericJVMTypeTokenDelegate(typeToken(localStoreType) as JVMTypeToken<LocalStore>, LocalStore::class.java)
            val localStore = localStoreDI.Instance(localStoreToken, null)

            /**
             * Arguments follow the DataSources constructor order: resolver, cookie store, Gson,
             * local store.
             */
            return DataSources(resolver, cookieStore, gson, localStore)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): DataSources = provideDataSources(binding)
    }

    /**
     * Creator for the ConfigWrapper singleton; it depends only on the CookieConfig singleton bound
     * in invoke.
     */
    private class ConfigWrapperBindingProvider() : Function1<NoArgBindingDI<out Any>, ConfigWrapper> {
        class WrappedCookieConfigType : TypeReference<CookieConfig>()

        fun provideConfigWrapper(singleton: NoArgBindingDI<out Any>): ConfigWrapper {
            val directDI = singleton.directDI
            val type = WrappedCookieConfigType().superType
            val token = GenericJVMTypeTokenDelegate(typeToken(type) as JVMTypeToken<CookieConfig>, CookieConfig::class.java)
            /**
             * Resolving CookieConfig untagged reaches the singleton from this class, so the first
             * ConfigWrapper retrieval also triggers the tagged Retrofit lookup.
             */
            val cookieConfig = directDI.Instance(token, null)

            return ConfigWrapper(cookieConfig)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): ConfigWrapper = provideConfigWrapper(binding)
    }

    /**
     * Creator for the ContentStore singleton; LocalStore, ContentResolver and Context are not
     * bound by ShareBindings, so the DI that imports this module has to supply them untagged.
     */
    private class ContentStoreBindingProvider() : Function1<NoArgBindingDI<out Any>, ContentStore> {
        class ServiceLocalStoreType : TypeReference<LocalStore>()

        class ServiceResolverType : TypeReference<ContentResolver>()

        class ServiceContextType : TypeReference<Context>()

        fun provideContentStore(singleton: NoArgBindingDI<out Any>): ContentStore {
            val localStoreDI = singleton.directDI
            val localStoreType = ServiceLocalStoreType().superType
            val localStoreToken = GenericJVMTypeTokenDelegate(typeToken(localStoreType) as JVMTypeToken<LocalStore>, LocalStore::class.java)
            val localStore = localStoreDI.Instance(localStoreToken, null)

            val resolverDI = singleton.directDI
            val resolverType = ServiceResolverType().superType
            val resolverToken = GenericJVMTypeTokenDelegate(typeToken(resolverType) as JVMTypeToken<ContentResolver>, ContentResolver::class.java)
            val resolver = resolverDI.Instance(resolverToken, null)

            val contextDI = singleton.directDI
            val contextType = ServiceContextType().superType
            val contextToken = GenericJVMTypeTokenDelegate(typeToken(contextType) as JVMTypeToken<Context>, Context::class.java)
            val context = contextDI.Instance(contextToken, null)

            /**
             * The constructor order (local store, resolver, context) differs from DataSources,
             * which takes the resolver first.
             */
            return ContentStore(localStore, resolver, context)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): ContentStore = provideContentStore(binding)
    }

    /**
     * Creator for the ProviderGateway singleton; it needs the same untagged LocalStore and
     * ContentResolver as ContentStore, but no Context.
     */
    private class ProviderGatewayBindingProvider() : Function1<NoArgBindingDI<out Any>, ProviderGateway> {
        class FactoryLocalStoreType : TypeReference<LocalStore>()

        class FactoryResolverType : TypeReference<ContentResolver>()

        fun provideProviderGateway(singleton: NoArgBindingDI<out Any>): ProviderGateway {
            val localStoreDI = singleton.directDI
            val localStoreType = FactoryLocalStoreType().superType
            val localStoreToken = GenericJVMTypeTokenDelegate(typeToken(localStoreType) as JVMTypeToken<LocalStore>, LocalStore::class.java)
            val localStore = localStoreDI.Instance(localStoreToken, null)

            val resolverDI = singleton.directDI
            val resolverType = FactoryResolverType().superType
            val resolverToken = GenericJVMTypeTokenDelegate(typeToken(resolverType) as JVMTypeToken<ContentResolver>, ContentResolver::class.java)
            val resolver = resolverDI.Instance(resolverToken, null)

            return ProviderGateway(localStore, resolver)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): ProviderGateway = provideProviderGateway(binding)
    }

    /**
     * Creator for the StateSource singleton, which combines the Context with whatever stateFlow()
     * returns from the untagged SiteConfig.
     */
    private class StateSourceBindingProvider() : Function1<NoArgBindingDI<out Any>, StateSource> {
        class SessionStateSourceType : TypeReference<SiteConfig>()

        class FlowContextType : TypeReference<Context>()

        fun provideStateSource(singleton: NoArgBindingDI<out Any>): StateSource {
            val siteConfigDI = singleton.directDI
            val siteConfigType = SessionStateSourceType().superType
            val siteConfigToken = GenericJVMTypeTokenDelegate(typeToken(siteConfigType) as JVMTypeToken<SiteConfig>, SiteConfig::class.java)
            /**
             * stateFlow() is called once, while the singleton is built; StateSource keeps only its
             * result, not the SiteConfig.
             */
            val sessionStateSource = siteConfigDI.Instance(siteConfigToken, null).stateFlow()

            val contextDI = singleton.directDI
            val contextType = FlowContextType().superType
            val contextToken = GenericJVMTypeTokenDelegate(typeToken(contextType) as JVMTypeToken<Context>, Context::class.java)
            val context = contextDI.Instance(contextToken, null)

            /**
             * Context goes first in the constructor even though it is resolved second.
             */
            return StateSource(context, sessionStateSource)
        }

        override fun invoke(binding: NoArgBindingDI<out Any>): StateSource = provideStateSource(binding)
    }

    /**
     * Creator for the SessionViewModel factory binding: Kodein passes the FragmentActivity given
     * at retrieval, and the ViewModelProvider.Factory held here is the one built in invoke.
     */
    private class SessionViewModelProvider(private val factory: ViewModelProvider.Factory) : Function2<BindingDI<out Any>, FragmentActivity, SessionViewModel> {
        fun createSessionViewModel(factoryDI: BindingDI<out Any>, activity: FragmentActivity): SessionViewModel {
            // ViewModelProvider returns the SessionViewModel already held in this activity's
            // ViewModelStore and calls factory.create only when there is none. Repeated retrievals
            // for one activity therefore give the same instance, even across configuration
            // changes, while each activity gets its own.
            val viewModel = ViewModelProvider(activity, factory).get(SessionViewModel::class.java)
            return (viewModel)
        }

        override fun invoke(binding: BindingDI<out Any>, activity: FragmentActivity): SessionViewModel = createSessionViewModel(binding, activity)
    }

    /**
     * Builds each SessionViewModel with the ModelRegistry passed in at construction, so all view
     * models made through one factory share that registry.
     */
    private class SessionViewModelFactory(private val modelRegistry: ModelRegistry) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a SessionViewModel is always built.
            val viewModel = SessionViewModel(modelRegistry)
            // The unchecked cast holds because the only request this file makes through the
            // factory is for SessionViewModel::class.java.
            return (viewModel as T)
        }
    }

    /**
     * The order of the Bind calls is not relied on, because creators run only at retrieval, after
     * the container is built. For example, ConfigWrapper resolves CookieConfig at that point, not
     * here.
     */
    override fun invoke(builder: DI.Builder) {
        // The first token is the untagged key that CookieStore is retrieved by. The second token,
        // from a separate private TypeReference, is the created type handed to Singleton together
        // with the creator.
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(CookieStoreType().superType) as JVMTypeToken<CookieStore>, CookieStore::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(CookieStoreSingletonType().superType) as JVMTypeToken<CookieStore>, CookieStore::class.java), null, true, CookieStoreBindingProvider()))
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(CookieConfigType().superType) as JVMTypeToken<CookieConfig>, CookieConfig::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(CookieConfigSingletonType().superType) as JVMTypeToken<CookieConfig>, CookieConfig::class.java), null, true, CookieConfigBindingProvider()))
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(DataSourcesType().superType) as JVMTypeToken<DataSources>, DataSources::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(DataSourcesSingletonType().superType) as JVMTypeToken<DataSources>, DataSources::class.java), null, true, DataSourcesBindingProvider()))
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(ConfigWrapperType().superType) as JVMTypeToken<ConfigWrapper>, ConfigWrapper::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(ConfigWrapperSingletonType().superType) as JVMTypeToken<ConfigWrapper>, ConfigWrapper::class.java), null, true, ConfigWrapperBindingProvider()))
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(ContentStoreType().superType) as JVMTypeToken<ContentStore>, ContentStore::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(ContentStoreSingletonType().superType) as JVMTypeToken<ContentStore>, ContentStore::class.java), null, true, ContentStoreBindingProvider()))
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(ProviderGatewayType().superType) as JVMTypeToken<ProviderGateway>, ProviderGateway::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(ProviderGatewaySingletonType().superType) as JVMTypeToken<ProviderGateway>, ProviderGateway::class.java), null, true, ProviderGatewayBindingProvider()))
        // Made once for each run of invoke, before any retrieval, and captured by the factory
        // below, so it outlives any single activity's view model.
        val modelRegistry = ModelRegistry()
        val viewModelFactory = SessionViewModelFactory(modelRegistry = modelRegistry)
        // The view model is created per activity through a factory bound to the activity argument
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(SessionViewModelType().superType) as JVMTypeToken<SessionViewModel>, SessionViewModel::class.java), null, null).with(Factory(builder.contextType, GenericJVMTypeTokenDelegate(typeToken(FragmentTypeToken().superType) as JVMTypeToken<FragmentActivity>, FragmentActivity::class.java), GenericJVMTypeTokenDelegate(typeToken(SessionViewModelFactoryType().superType) as JVMTypeToken<SessionViewModel>, SessionViewModel::class.java), SessionViewModelProvider(factory = viewModelFactory)))
        // Bound last, like the others, as an untagged singleton that is created lazily.
        builder.Bind(GenericJVMTypeTokenDelegate(typeToken(StateSourceType().superType) as JVMTypeToken<StateSource>, StateSource::class.java), null, null).with(Singleton(builder.scope, builder.contextType, builder.explicitContext, GenericJVMTypeTokenDelegate(typeToken(StateSourceSingletonType().superType) as JVMTypeToken<StateSource>, StateSource::class.java), null, true, StateSourceBindingProvider()))
    }

    /**
     * The internal *Type classes capture the types used as binding keys, and the private
     * *SingletonType classes capture the created types passed to Singleton; each pair names the
     * same type.
     */
    internal class CookieStoreType : TypeReference<CookieStore>()

    private class CookieStoreSingletonType : TypeReference<CookieStore>()

    internal class CookieConfigType : TypeReference<CookieConfig>()

    private class CookieConfigSingletonType : TypeReference<CookieConfig>()

    internal class DataSourcesType : TypeReference<DataSources>()

    private class DataSourcesSingletonType : TypeReference<DataSources>()

    internal class ConfigWrapperType : TypeReference<ConfigWrapper>()

    private class ConfigWrapperSingletonType : TypeReference<ConfigWrapper>()

    internal class ContentStoreType : TypeReference<ContentStore>()

    private class ContentStoreSingletonType : TypeReference<ContentStore>()

    internal class ProviderGatewayType : TypeReference<ProviderGateway>()

    private class ProviderGatewaySingletonType : TypeReference<ProviderGateway>()

    /**
     * This is the created-type token for the SessionViewModel Factory binding, kept separate from
     * SessionViewModelType, which is its key.
     */
    private class SessionViewModelFactoryType : TypeReference<SessionViewModel>()

    internal class SessionViewModelType : TypeReference<SessionViewModel>()

    internal class StateSourceType : TypeReference<StateSource>()

    private class StateSourceSingletonType : TypeReference<StateSource>()
}

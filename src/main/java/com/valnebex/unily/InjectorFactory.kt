/*
 * Assembles the application-wide Kodein injector: it imports the network and share modules, then
 * binds platform objects, stores, network services, and push and offline components. Most bindings
 * are singletons, built on first lookup and then reused. Provider bindings run their block on
 * every lookup, and the one eagerSingleton is built as soon as the injector is created.
 * ActivityModule extends this injector, so every type bound here can also be reached from each
 * activity's injector.
 */
package com.valnebex.unily

import analytics.Analytics
import analytics.StartupAnalyticsTracker
import android.content.ContentResolver
import android.content.Context
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import app.di.ShareModules
import auth.AuthSettings
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.valnebex.unily.config.FeatureConfigDownloader
import com.valnebex.unily.msal.MsalRx
import com.valnebex.unily.offline.OfflineCache
import com.valnebex.unily.offline.OfflineDownloader
import com.valnebex.unily.offline.api.OfflineApi
import com.valnebex.unily.offline.db.OfflineEntitiesDao
import com.valnebex.unily.offline.ui.list.OfflineListBackBehaviour
import com.valnebex.unily.push.Notifier
import com.valnebex.unily.push.PushServiceManager
import com.valnebex.unily.upload.UploadChooser
import imagecache.TemporaryImageCache
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.Cache
import okhttp3.CertificatePinner
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.eagerSingleton
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import push.KeyFlowProvider
import push.PushConfigFactory
import push.PushConfigLoader
import push.PushConfigSource
import push.UserIdFlowProvider
import retrofit2.Retrofit
import screen.ScreenData
import screen.ScreenSettings
import screen.ScreenTheme

/** Builds the app's injector: the network and share modules, and the app-wide bindings. */
object InjectorFactory {
    /**
     * Disk budget for the HTTP response cache: 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private const val HTTP_CACHE_BYTES = 10L * 1024 * 1024

    fun create(app: App): DI = DI {
        import(getNetworkModule())
        import(ShareModules.shareModule)

        // Any singleton that asks for a Context receives the application object, not an activity,
        // so those singletons hold no screen alive.
        bind<Context>() with singleton { app }
        bind<ContentResolver>() with singleton { app.contentResolver }
        bind<SiteConfig>() with singleton { SiteConfig(app) }
        bind<CookieAccessor>() with singleton { CookieAccessor(CookieManager.getInstance()) }
        bind<CookieSetter>() with singleton { CookieSetter(CookieManager.getInstance()) }
        bind<Cache>() with singleton { Cache(File(app.cacheDir, "http"), HTTP_CACHE_BYTES) }
        bind<HttpClientConfig>() with singleton { HttpClientConfig() }
        bind<CertificatePinner>() with singleton { CertificatePinnerProvider().getCertificatePinner() }
        bind<Gson>() with singleton { Gson() }
        bind<LocalStore>() with singleton { LocalStore() }
        // A tagged binding; lookups must pass the same tag, as FeatureConfigDownloader does here
        // and HomeViewModel does in ActivityModule.
        bind<Scheduler>(tag = "BACKGROUND_SCHEDULER") with singleton { Schedulers.io() }

        bind<ClientCodeStore>() with singleton { ClientCodeStore(app) }
        bind<ClientCodeValidator>() with singleton {
            // An empty fallback_client_code setting is turned into null before it reaches the
            // validator.
            ClientCodeValidator(instance(), SiteConfig.setting(app, "fallback_client_code", R.string.fallback_client_code).ifEmpty { null })
        }
        bind<MdmReader>() with singleton { MdmReader(app) }
        bind<ClientCodeRepository>() with singleton { ClientCodeRepository(instance(), instance<MdmReader>()) }
        // A provider, so every lookup builds a fresh service from the Retrofit bound under the
        // Cookie_Enabled tag.
        bind<ClientConfigService>() with provider {
            instance<Retrofit>(tag = "Cookie_Enabled").create(ClientConfigService::class.java)
        }
        bind<LocalInfoRepo>() with singleton { LocalInfoRepo(app, instance(), instance()) }
        bind<FeatureConfigDownloader>() with singleton { FeatureConfigDownloader(instance(), instance(), instance("BACKGROUND_SCHEDULER")) }
        // valueOf needs the brand_type setting to match GENERIC or BRANDED exactly, case included;
        // any other text throws IllegalArgumentException on first lookup.
        bind<GenericOrBranded>() with singleton { GenericOrBranded.valueOf(SiteConfig.setting(app, "brand_type", R.string.brand_type)) }
        bind<Analytics>() with singleton { Analytics() }
        bind<StartupAnalyticsTracker>() with singleton { StartupAnalyticsTracker(instance()) }
        bind<WebConsoleErrorTracker>() with singleton { WebConsoleErrorTracker(instance()) }
        bind<MsalRx>() with singleton { MsalRx(app) }
        bind<UploadChooser>() with singleton { UploadChooser() }

        bind<PushConfigHolder>() with singleton { PushConfigHolder() }
        // Resolves to the same PushConfigHolder singleton, so lookups for PushConfigSource and for
        // PushConfigHolder share one object.
        bind<PushConfigSource>() with singleton { instance<PushConfigHolder>() }
        // Built when the injector is created rather than on first lookup.
        bind<PushConfigStore>() with eagerSingleton { PushConfigStore(app.getSharedPreferences("push_config", Context.MODE_PRIVATE)) }
        bind<UserIdFlowProvider>() with singleton { UserIdFlowHolder(instance()) }
        bind<KeyFlowProvider>() with singleton { KeyFlowHolder(instance()) }
        bind<NotificationManagerCompat>() with singleton { NotificationManagerCompat.from(app) }
        bind<PushServiceManager>() with singleton { PushServiceManager(app, instance(), instance(), instance()) }
        bind<Notifier>() with singleton { Notifier(app, instance()) }

        bind<OfflineEntitiesDao>() with singleton { OfflineEntitiesDao(app) }
        bind<OfflineApi>() with singleton {
            instance<Retrofit>(tag = "Cookie_and_cache_Enabled").create(OfflineApi::class.java)
        }
        bind<OfflineCache>() with singleton { OfflineCache(app) }
        bind<OfflineDownloader>() with singleton { OfflineDownloader(app) }
        bind<OfflineListBackBehaviour>() with singleton { OfflineListBackBehaviour() }
        bind<Picasso>() with singleton { Picasso.Builder(app).build() }
        bind<TemporaryImageCache>() with singleton { TemporaryImageCache(File(app.cacheDir, "temporary_images")) }

        // AppSingletonProvider and AppConfigProvider return the instance they were constructed
        // with, and the singleton wrapper keeps that one object for every lookup.
        bind<AppSingleton>() with singleton(creator = AppSingletonProvider(AppSingleton()))
        bind<AppConfig>() with singleton(creator = AppConfigProvider(AppConfig()))
        bind<ScreenSettings>() with singleton(creator = ScreenSettingsProvider(ScreenSettings()))
        bind<ScreenData>() with singleton(creator = ScreenDataProvider(ScreenData()))
        bind<ScreenTheme>() with singleton(creator = ScreenThemeProvider(ScreenTheme()))
        bind<PushConfigFactory>() with singleton(creator = PushConfigFactoryProvider { PushConfigFactory() })
        bind<PushConfigLoader>() with singleton(creator = PushConfigLoaderProvider(PushConfigLoader()))
        // A provider binding: AppEventReporterProvider calls AppModule on each lookup, and
        // appEventReporter() builds a new AppEventReporter each time, so no two lookups share one.
        bind<AppEventReporter>() with provider(AppEventReporterProvider(AppModule()))
        bind<PushNotificationControllerFactory>() with singleton(creator = PushNotificationControllerFactoryProvider(PushNotificationControllerFactory()))
        bind<RequestLogger>() with singleton { RequestLoggerBinding(RequestLogger()).provideLogger(this) }
        // A provider binding, so RepositoryBinding runs again on every lookup.
        bind<Repository>() with provider { RepositoryBinding.provideRepository(this) }
        // provideAuthSettings returns a new AuthSettings on each call, but the singleton keeps the
        // first one for all later lookups.
        bind<AuthSettings>() with singleton { AuthSettingsBinding.provideAuthSettings(this) }
    }
}

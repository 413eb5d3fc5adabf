/*
 * Wires HTTP networking into Kodein DI: a singleton interceptor attaches the stored cookie for the
 * configured site URL to each request, and two singleton OkHttpClients from ServiceFactory.create
 * differ only in the final boolean but both add that interceptor. Two Retrofit providers pair each
 * client with the site URL, the bound Gson converter and the RxJava2 call adapter. SiteConfig,
 * CookieAccessor, Cache, HttpClientConfig, CertificatePinner and Gson must be bound in other
 * modules.
 */
package com.valnebex.unily

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

private val networkModule = DI.Module("NetworkModule") {
    // Being a singleton, this captures SiteConfig and CookieAccessor on first lookup, but the
    // cookie and URL are still read for each request.
    bind<okhttp3.Interceptor>(tag = "Cookie_Enabled") with singleton {
        val repo: SiteConfig = instance()
        val cookieAccessor: CookieAccessor = instance()

        okhttp3.Interceptor { chain ->
            addCookieHeader(cookieAccessor, repo, chain)
        }
    }

    // create returns a builder here, so the interceptor is added before build.
    bind<okhttp3.OkHttpClient>(tag = "Cookie_Enabled") with singleton {
        ServiceFactory
            .create(
                instance<okhttp3.Cache>(),
                instance<HttpClientConfig>(),
                instance<okhttp3.CertificatePinner>(),
                false
            )
            .addInterceptor(instance<okhttp3.Interceptor>(tag = "Cookie_Enabled"))
            .build()
    }

    // Same as the "Cookie_Enabled" binding except that create receives true. Both reuse the same
    // singleton Interceptor.
    bind<okhttp3.OkHttpClient>(tag = "Cookie_and_cache_Enabled") with singleton {
        ServiceFactory
            .create(
                instance<okhttp3.Cache>(),
                instance<HttpClientConfig>(),
                instance<okhttp3.CertificatePinner>(),
                true
            )
            .addInterceptor(instance<okhttp3.Interceptor>(tag = "Cookie_Enabled"))
            .build()
    }

    // Bound as a provider, so each lookup builds a new instance and rereads the site URL, while
    // the OkHttpClient it wraps stays a shared singleton.
    bind<retrofit2.Retrofit>(tag = "Cookie_and_cache_Enabled") with provider {
        val baseUrl: String = instance<SiteConfig>().getSiteUrl()
        val gson: com.google.gson.Gson = instance()
        retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(instance<okhttp3.OkHttpClient>(tag = "Cookie_and_cache_Enabled"))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .build()
    }

    // Like the provider above but on the "Cookie_Enabled" client, so the base URL is also reread
    // on each lookup.
    bind<retrofit2.Retrofit>(tag = "Cookie_Enabled") with provider {
        val baseUrl: String = instance<SiteConfig>().getSiteUrl()
        val gson: com.google.gson.Gson = instance()
        retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(instance<okhttp3.OkHttpClient>(tag = "Cookie_Enabled"))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .build()
    }
}

// Adds the cookie stored for the site URL to the outgoing request.
private fun addCookieHeader(cookieAccessor: CookieAccessor, repo: SiteConfig, chain: okhttp3.Interceptor.Chain): okhttp3.Response {
    // The site URL is read per request, so a changed URL takes effect at once. addHeader appends,
    // keeping any Cookie header already on the request.
    val cookie = cookieAccessor.getCookie(repo.getSiteUrl())
    return chain.proceed(chain.request().newBuilder().addHeader("Cookie", cookie).build())
}

fun getNetworkModule() = networkModule

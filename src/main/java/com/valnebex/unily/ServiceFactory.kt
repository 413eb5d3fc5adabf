package com.valnebex.unily

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Builds the app's HTTP clients: pinned, with the given timeouts, and cached when asked. */
object ServiceFactory {
    fun create(cache: Cache, config: HttpClientConfig, pinner: CertificatePinner, cacheEnabled: Boolean): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
            .certificatePinner(pinner)
            .apply { if (cacheEnabled) cache(cache) }
}

/*
 * Retrofit endpoints that each emit one result as a Single: a client's configuration, with the
 * code in the path, and a fixed feature configuration file.
 */
package com.valnebex.unily

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for retrieving client-specific data from configuration endpoint.
 */
interface ClientConfigService {
    @GET("clientconfig/{clientCode}")
    fun getClientConfig(@Path("clientCode") clientCode: String): Single<ClientConfiguration>

    @GET("featureconfig.json")
    fun getFeatureConfig(): Single<com.valnebex.unily.config.FeatureConfig>
}

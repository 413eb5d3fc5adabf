package com.valnebex.unily.offline.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** Downloads offline content from the site. */
interface OfflineApi {
    @GET
    fun downloadResource(@Url url: String): Single<ResponseBody>
}

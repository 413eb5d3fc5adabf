package com.valnebex.unily

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.valnebex.unily.config.FeatureConfig

/** The signed-in user's info and the client's feature configuration, kept on the device. */
class LocalInfoRepo(context: Context, private val siteConfig: SiteConfig, private val gson: Gson) {
    private val preferences = context.getSharedPreferences("local_info", Context.MODE_PRIVATE)

    init {
        siteConfig.userInfoFlow.value = userInfo()
    }

    fun saveUserInfo(info: UserInfo?) {
        preferences.edit { putString(USER_INFO_KEY, info?.let(gson::toJson)) }
        siteConfig.userInfoFlow.value = info
    }

    fun userInfo(): UserInfo? = preferences.getString(USER_INFO_KEY, null)?.let { gson.fromJson(it, UserInfo::class.java) }

    fun saveFeatureConfig(config: FeatureConfig) = preferences.edit { putString(FEATURE_CONFIG_KEY, gson.toJson(config)) }

    fun featureConfig(): FeatureConfig? =
        preferences.getString(FEATURE_CONFIG_KEY, null)?.let { gson.fromJson(it, FeatureConfig::class.java) }

    /** Forgets the user; the feature configuration belongs to the client and stays. */
    fun clear() = saveUserInfo(null)

    private companion object {
        const val USER_INFO_KEY = "userInfo"
        const val FEATURE_CONFIG_KEY = "featureConfig"
    }
}

package com.valnebex.unily

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The site that serves client configuration: its URL is a setting ("site_url" in the "settings"
 * preferences, else the site_url resource). The signed-in user's info is published here.
 */
class SiteConfig(private val context: Context) {

    val userInfoFlow = MutableStateFlow<UserInfo?>(null)

    fun getSiteUrl(): String = setting(context, SITE_URL_KEY, R.string.site_url)

    fun stateFlow(): StateFlow<UserInfo?> = userInfoFlow

    companion object {
        const val SITE_URL_KEY = "site_url"

        /** The app's settings; each falls back to a resource of the same name. */
        fun settings(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

        /** The setting [name], else the string resource [default]. */
        fun setting(context: Context, name: String, default: Int): String =
            settings(context).getString(name, null) ?: context.getString(default)
    }
}

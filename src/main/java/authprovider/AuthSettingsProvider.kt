package authprovider

import auth.AuthSettings

/** Hands out the app's sign-in settings. */
object AuthSettingsProvider {
    fun getSettings() = AuthSettings()
}

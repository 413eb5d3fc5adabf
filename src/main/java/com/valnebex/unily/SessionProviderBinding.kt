package com.valnebex.unily

import auth.AuthSettings
import authprovider.AuthSettingsProvider
import org.kodein.di.bindings.NoArgBindingDI

object SessionProviderBinding {
    /**
     * Delegates to AuthSettingsProvider.getSettings every time Kodein invokes this provider
     * function.
     */
    fun provideSession(singleton: NoArgBindingDI<Any>): AuthSettings = AuthSettingsProvider.getSettings()
}

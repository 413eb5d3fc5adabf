/*
 * Each call gets a new AuthSettings from AuthSettingsProvider, and the binding context goes
 * unread.
 */
package com.valnebex.unily

import auth.AuthSettings
import authprovider.AuthSettingsProvider
import org.kodein.di.bindings.NoArgBindingDI

object AuthSettingsBinding {
    fun provideAuthSettings(singleton: NoArgBindingDI<Any>): AuthSettings = AuthSettingsProvider.getSettings()
}

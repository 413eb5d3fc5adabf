/*
 * Keeps AuthSettings readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import auth.AuthSettings
import org.kodein.type.TypeReference

internal class AuthSettingsTypeToken : TypeReference<AuthSettings>()

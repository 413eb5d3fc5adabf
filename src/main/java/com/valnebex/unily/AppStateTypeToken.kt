/*
 * Keeps AppState readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class AppStateTypeToken : TypeReference<AppState>()

/*
 * Captures ScreenLayout as a reified generic type for Kodein type lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenLayout

internal class DTypeToken : TypeReference<ScreenLayout>()

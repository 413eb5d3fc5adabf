/*
 * Records ScreenLayout in the supertype, where TypeReference reads it by reflection.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenLayout

internal class DTypeTokenI2 : TypeReference<ScreenLayout>()

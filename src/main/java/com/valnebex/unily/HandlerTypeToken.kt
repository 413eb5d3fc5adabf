package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenRenderer

/**
 * Subclassing keeps ScreenRenderer readable by Kodein after generic erasure.
 */
class HandlerTypeToken : TypeReference<ScreenRenderer>()

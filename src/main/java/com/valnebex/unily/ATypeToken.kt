package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenAdapter

/**
 * Captures ScreenAdapter, the type AViewModelProvider fetches from the store.
 */
internal class ATypeToken : TypeReference<ScreenAdapter>()

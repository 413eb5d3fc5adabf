package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenAdapter

/**
 * Captures ScreenAdapter, the type ScreenAdapterViewModelProvider fetches from the store.
 */
internal class ScreenAdapterTypeToken : TypeReference<ScreenAdapter>()

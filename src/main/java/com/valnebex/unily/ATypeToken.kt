package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ScreenAdapter

/**
 * Captures ScreenAdapter, the type AViewModelProvider fetches from the store.
 */
class ATypeToken : TypeReference<ScreenAdapter>()

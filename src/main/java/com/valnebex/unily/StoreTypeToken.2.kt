package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ErrorDialogLauncher as a runtime generic type for Kodein binding keys.
 */
class StoreTypeToken : TypeReference<ErrorDialogLauncher>()

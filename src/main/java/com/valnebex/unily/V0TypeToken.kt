package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ScreenHistory so a Kodein binding can be keyed on it at runtime.
 */
class V0TypeToken : TypeReference<ScreenHistory>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ClientCodeValidator as a runtime generic type for Kodein binding keys.
 */
class NavigatorTypeToken : TypeReference<ClientCodeValidator>()

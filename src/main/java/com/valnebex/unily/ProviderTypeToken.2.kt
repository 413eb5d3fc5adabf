package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ContentLoader as a runtime generic type for Kodein binding keys.
 */
class ProviderTypeToken : TypeReference<ContentLoader>()

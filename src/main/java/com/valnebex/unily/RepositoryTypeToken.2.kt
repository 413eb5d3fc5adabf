package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures Repository as a runtime generic type for Kodein binding keys.
 */
class RepositoryTypeToken : TypeReference<Repository>()

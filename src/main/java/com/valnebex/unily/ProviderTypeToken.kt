package com.valnebex.unily

import org.kodein.type.TypeReference
import reader.ReaderSource

/**
 * Subclassing TypeReference keeps the ReaderSource type argument readable at runtime for Kodein.
 */
class ProviderTypeToken : TypeReference<ReaderSource>()

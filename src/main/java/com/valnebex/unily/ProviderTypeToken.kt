package com.valnebex.unily

import org.kodein.type.TypeReference
import com.google.gson.Gson as ReaderSource

/**
 * Subclassing TypeReference keeps the ReaderSource type argument readable at runtime for Kodein.
 */
internal class ProviderTypeToken : TypeReference<ReaderSource>()

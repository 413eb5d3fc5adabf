package com.valnebex.unily

import org.kodein.type.TypeReference
import com.google.gson.Gson

/**
 * Subclassing TypeReference keeps the Gson type argument readable at runtime for Kodein.
 */
internal class GsonTypeToken : TypeReference<Gson>()

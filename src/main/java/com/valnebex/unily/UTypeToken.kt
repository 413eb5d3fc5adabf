package com.valnebex.unily

import org.kodein.type.TypeReference
import retrofit2.Retrofit as RestAdapter

/**
 * Captures RestAdapter so a binding can be keyed on it.
 */
internal class UTypeToken : TypeReference<RestAdapter>()

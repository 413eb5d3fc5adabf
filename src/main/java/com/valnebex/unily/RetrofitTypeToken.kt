package com.valnebex.unily

import org.kodein.type.TypeReference
import retrofit2.Retrofit

/**
 * Captures Retrofit so a binding can be keyed on it.
 */
internal class RetrofitTypeToken : TypeReference<Retrofit>()

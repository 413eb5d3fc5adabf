package com.valnebex.unily

import org.kodein.type.TypeReference
import rest.RestAdapter

/**
 * Captures RestAdapter so a binding can be keyed on it.
 */
class UTypeToken : TypeReference<RestAdapter>()

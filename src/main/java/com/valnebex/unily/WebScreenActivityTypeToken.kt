/*
 * Captures WebScreenActivity through the TypeReference superclass type argument so that a binding
 * can be keyed on it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WebScreenActivityTypeToken : TypeReference<WebScreenActivity>()

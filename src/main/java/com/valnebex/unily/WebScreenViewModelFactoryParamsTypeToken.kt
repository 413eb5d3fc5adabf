/*
 * Captures WebScreenViewModelFactoryParams as a Kodein type token, read from this subclass's
 * generic superclass.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WebScreenViewModelFactoryParamsTypeToken : TypeReference<WebScreenViewModelFactoryParams>()

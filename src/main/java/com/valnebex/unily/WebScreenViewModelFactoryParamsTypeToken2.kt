/*
 * A second Kodein type token for WebScreenViewModelFactoryParams, captured the same way.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WebScreenViewModelFactoryParamsTypeToken2 : TypeReference<WebScreenViewModelFactoryParams>()

/*
 * A third WebAppViewModel token, built the same way as WebAppViewModelTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WebAppViewModelTypeToken3 : TypeReference<WebAppViewModel>()

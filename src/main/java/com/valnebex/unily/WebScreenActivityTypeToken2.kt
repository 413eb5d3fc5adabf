/*
 * A second WebScreenActivity token, built the same way as WebScreenActivityTypeToken but as a
 * distinct class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WebScreenActivityTypeToken2 : TypeReference<WebScreenActivity>()

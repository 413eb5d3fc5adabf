/*
 * A second class that captures CookieAccessor, separate from CookieAccessorTypeToken.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class CookieAccessorTypeToken2 : TypeReference<CookieAccessor>()

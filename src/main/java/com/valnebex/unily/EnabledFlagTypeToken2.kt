/*
 * A second class that captures App.EnabledFlag, separate from EnabledFlagTypeToken.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class EnabledFlagTypeToken2 : TypeReference<App.EnabledFlag>()

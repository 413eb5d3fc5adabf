/*
 * Subclassing TypeReference keeps SystemCallback readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class W0TypeToken : TypeReference<SystemCallback>()

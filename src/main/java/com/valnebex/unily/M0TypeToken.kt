/*
 * Subclassing TypeReference keeps ClientCodeViewModel readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class M0TypeToken : TypeReference<ClientCodeViewModel>()

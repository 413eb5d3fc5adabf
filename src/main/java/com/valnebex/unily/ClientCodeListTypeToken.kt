/*
 * Keeps ClientCodeList readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import clientcode.ClientCodeList
import org.kodein.type.TypeReference

internal class ClientCodeListTypeToken : TypeReference<ClientCodeList>()

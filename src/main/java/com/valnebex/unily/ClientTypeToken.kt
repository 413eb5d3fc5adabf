/*
 * Subclasses Kodein's TypeReference with Client as its type argument, giving a type token.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ClientTypeToken : TypeReference<Client>()

/*
 * Subclasses Kodein's TypeReference with Router as its type argument, giving a type token.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class RouterTypeToken : TypeReference<Router>()

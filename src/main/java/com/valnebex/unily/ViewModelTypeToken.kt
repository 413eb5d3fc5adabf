/*
 * Subclasses Kodein's TypeReference with ViewStateHolder as its type argument, giving a type
 * token.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ViewModelTypeToken : TypeReference<ViewStateHolder>()

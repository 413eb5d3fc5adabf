/*
 * Subclasses Kodein's TypeReference with Repository as its type argument, giving a type token.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class RepositoryTypeToken : TypeReference<Repository>()

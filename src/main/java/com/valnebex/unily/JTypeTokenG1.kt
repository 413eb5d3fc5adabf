/*
 * Subclassing TypeReference keeps ResolverCallback readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import resolver.ResolverCallback

internal class JTypeTokenG1 : TypeReference<ResolverCallback>()

/*
 * Records ResolverCallback in the superclass signature so TypeReference can read it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import resolver.ResolverCallback

internal class JTypeTokenJ1 : TypeReference<ResolverCallback>()

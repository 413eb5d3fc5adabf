/*
 * Captures ResolverDelegate through the TypeReference superclass type argument so that a binding
 * can be keyed on it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import resolver.ResolverDelegate

internal class ResolverDelegateTypeToken : TypeReference<ResolverDelegate>()

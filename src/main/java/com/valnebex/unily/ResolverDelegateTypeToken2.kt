/*
 * A second ResolverDelegate token, built the same way as ResolverDelegateTypeToken but as a
 * distinct class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import resolver.ResolverDelegate

internal class ResolverDelegateTypeToken2 : TypeReference<ResolverDelegate>()

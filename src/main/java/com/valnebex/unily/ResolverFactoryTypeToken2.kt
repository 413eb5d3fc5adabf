/*
 * A second ResolverFactory token, built the same way as ResolverFactoryTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import resolver.ResolverFactory

internal class ResolverFactoryTypeToken2 : TypeReference<ResolverFactory>()

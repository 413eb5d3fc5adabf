/*
 * Subclassing TypeReference records Dispatcher as a full generic type for Kodein lookups.
 */
package com.valnebex.unily

import net.Dispatcher
import org.kodein.type.TypeReference

internal class DispatcherTypeToken : TypeReference<Dispatcher>()

/*
 * Keeps CallFactory readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import net.CallFactory
import org.kodein.type.TypeReference

internal class CallFactoryTypeToken : TypeReference<CallFactory>()

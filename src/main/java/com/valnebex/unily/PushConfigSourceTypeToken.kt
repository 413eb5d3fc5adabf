/*
 * Keeps PushConfigSource readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushConfigSource

internal class PushConfigSourceTypeToken : TypeReference<PushConfigSource>()

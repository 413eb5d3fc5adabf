/*
 * Keeps PushMapper readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushMapper

internal class PushMapperTypeToken : TypeReference<PushMapper>()

/*
 * Kodein type token that captures LifecycleOwner as a generic type reference.
 */
package com.valnebex.unily

import androidx.lifecycle.LifecycleOwner
import org.kodein.type.TypeReference

internal class LifecycleOwnerTypeToken : TypeReference<LifecycleOwner>()

package com.valnebex.unily

import androidx.lifecycle.S_2
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps the type argument at runtime for Kodein lookups.
 */
class LifecycleOwnerTypeToken : TypeReference<S_2>()

package com.valnebex.unily

import androidx.fragment.app.s_2
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps the type argument at runtime for Kodein lookups.
 */
class FragmentTypeToken : TypeReference<s_2>()

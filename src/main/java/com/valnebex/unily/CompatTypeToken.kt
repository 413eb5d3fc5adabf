package com.valnebex.unily

import androidx.core.app.t_2
import org.kodein.type.TypeReference

/**
 * Exists so Kodein can resolve t_2 by its reified type argument.
 */
class CompatTypeToken : TypeReference<t_2>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ClientCodeViewModel, the same type as M0TypeToken.
 */
class M0TypeTokenE1 : TypeReference<ClientCodeViewModel>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures ClientCodeRepository. KTypeTokenY1 describes the same type.
 */
class KTypeTokenV : TypeReference<ClientCodeRepository>()

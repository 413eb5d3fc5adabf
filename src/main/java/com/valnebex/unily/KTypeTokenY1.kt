/*
 * Captures ClientCodeRepository as a runtime-visible type argument for Kodein type lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class KTypeTokenY1 : TypeReference<ClientCodeRepository>()

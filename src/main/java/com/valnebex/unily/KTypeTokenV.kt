/*
 * Records ClientCodeRepository in the supertype, where TypeReference reads it at runtime.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class KTypeTokenV : TypeReference<ClientCodeRepository>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Type token for binding the [ClientCodeStore] in Kodein.
 */
internal class ClientCodeStoreTypeToken : TypeReference<ClientCodeStore>()

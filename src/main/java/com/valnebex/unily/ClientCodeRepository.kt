/*
 * Resolves each managed client code through the validator, wraps each result as an optional, and
 * exposes two views composed from those wrapped results.
 */
package com.valnebex.unily

import optional.Optional
import optional.asOptional

/**
 * Handles loading, validation of client codes.
 */
class ClientCodeRepository(
    clientCodeValidator : ClientCodeValidator,
    mdmReader : SettingsStore) {

    /**
     * An invalid code is replaced by the stored or fallback code, or becomes null when neither is
     * valid.
     */
    private val clientCodes = mdmReader.managedClientCodes.map {
        clientCodeValidator.resolveClientCode(it.value).asOptional()
    }

    val nonNullClientCodes = clientCodes.compose(Optional.NonNullTransformer())

    val nullableClientCodes = clientCodes.compose(Optional.NullTransformer())
}

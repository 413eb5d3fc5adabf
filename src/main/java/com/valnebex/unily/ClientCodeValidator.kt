/*
 * Picks a valid client code, preferring the given one, then the stored code, then the fallback,
 * and gives null when none qualifies.
 */
package com.valnebex.unily

open class ClientCodeValidator(
    private val clientCodeStore: ClientCodeStore,
    private val fallbackCode: String?
) {

    private fun resolveStoredCode() =
        when {
            clientCodeStore.clientCode.isValidClientCode() -> clientCodeStore.clientCode
            else -> fallbackCode
        }

    open fun resolveClientCode(clientCode: String?): String? {
        timber.log.Timber.d("-")
        return when {
            clientCode.isValidClientCode() -> clientCode
            else -> getValidClientCode()
        }
    }

    /**
     * The takeIf is needed because resolveStoredCode can return a fallback that is itself invalid.
     */
    fun getValidClientCode() = resolveStoredCode().takeIf { it.isValidClientCode() }

    /**
     * Only non-null and length exactly 6 are checked, so "ABC123" and six spaces both pass.
     */
    fun String?.isValidClientCode() = this != null && length == 6
}

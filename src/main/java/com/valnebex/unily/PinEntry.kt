package com.valnebex.unily

import pinentry.PinInput

/** The code typed on the PIN pad; every change is shown on [input] and told to the listeners. */
class PinEntry(private val input: PinInput) {
    private val listeners = mutableListOf<(String) -> Unit>()
    var code = ""
        private set

    fun append(characters: CharSequence) = update(code + characters)

    fun deleteLastChar() = update(code.dropLast(1))

    fun addListener(listener: (String) -> Unit) {
        listeners += listener
    }

    fun removeListener(listener: (String) -> Unit) {
        listeners -= listener
    }

    private fun update(newCode: String) {
        code = newCode
        input.showCode(newCode)
        listeners.toList().forEach { it(newCode) }
    }
}

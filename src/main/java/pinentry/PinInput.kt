package pinentry

/** A view that shows the code entered so far. */
interface PinInput {
    fun showCode(code: CharSequence)
}

package javascript

/** Runs a script in the page and hands its result back. */
interface ScriptEvaluator {
    fun evaluate(js: String, result: (String) -> Unit)
}

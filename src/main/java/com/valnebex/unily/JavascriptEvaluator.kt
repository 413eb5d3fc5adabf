/*
 * Adapts a WebView to ScriptEvaluator: evaluate runs the script in the WebView and hands the
 * result string to the caller's callback.
 */
package com.valnebex.unily

import android.webkit.WebView
import javascript.ScriptEvaluator

class JavascriptEvaluator(
        private val webView: WebView
) : ScriptEvaluator {

    override fun evaluate(js: String, result: (String) -> Unit) = webView.evaluateJavascript(js) { deliverResult(result = result, s = it) }

    private fun deliverResult(result: (String) -> Unit, s: String) = result.invoke(s)

}

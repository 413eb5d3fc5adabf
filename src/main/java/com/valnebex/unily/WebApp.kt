package com.valnebex.unily

import com.google.gson.Gson
import javascript.ScriptEvaluator

/** The intranet web app in the web view: where it starts, and who is signed in to it. */
class WebApp(private val evaluator: ScriptEvaluator, private val gson: Gson) {
    private var startUrl: String? = null

    fun setStartUrl(url: String) {
        startUrl = url
    }

    fun startUrl() = startUrl

    /** Asks the page for its user info (the page's userInfo object); null when it has none. */
    fun requestUserInfo(callback: (UserInfo?) -> Unit) =
        evaluator.evaluate(USER_INFO_SCRIPT) { result -> callback(gson.fromJson(result, UserInfo::class.java)) }

    private companion object {
        const val USER_INFO_SCRIPT = "(function() { return window.userInfo || null; })()"
    }
}

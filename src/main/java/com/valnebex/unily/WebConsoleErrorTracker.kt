/*
 * Sends each console message as one WebConsoleError analytics event, with its text and a source
 * written as file:line.
 */
package com.valnebex.unily

import analytics.Analytics
import android.webkit.ConsoleMessage

/** Reports the intranet page's console errors. */
class WebConsoleErrorTracker(private val analytics: Analytics) {
    fun track(message: ConsoleMessage) = analytics.trackEvent(
        "WebConsoleError",
        mapOf("message" to message.message(), "source" to "${message.sourceId()}:${message.lineNumber()}")
    )
}

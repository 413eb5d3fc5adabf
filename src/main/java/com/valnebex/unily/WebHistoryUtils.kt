package com.valnebex.unily

import android.webkit.WebBackForwardList

/** Reads the web view's history. */
object WebHistoryUtils {
    fun describe(history: WebBackForwardList) =
        "${history.currentIndex + 1}/${history.size} ${history.currentItem?.url}"

    /** How many pages the user can go back within the app. */
    fun appPageIndex(history: WebBackForwardList) = history.currentIndex
}

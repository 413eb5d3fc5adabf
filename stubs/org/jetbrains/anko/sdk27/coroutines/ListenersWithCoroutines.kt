// Stand-in for Anko's sdk27 coroutine listeners (Anko is not served on Maven Central): only onClick.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs [handler] in a coroutine on [context] for each click, with the clicked view. */
fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}

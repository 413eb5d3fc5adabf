package com.valnebex.unily

/**
 * Content delivered once through a LiveData: the first getContentIfNotHandled() returns it,
 * later calls return null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}

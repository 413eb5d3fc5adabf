package logging

import timber.log.Timber

/** Debug messages of the screens. */
object DebugLog {
    fun log(message: String) = Timber.tag("DebugLog").d(message)
}

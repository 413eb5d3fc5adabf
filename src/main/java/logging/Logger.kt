/*
 * Thin aliases over Timber's debug, info and error calls; d and debug do the same thing.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    fun d(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun info(format: String, vararg args: Any?) = Timber.i(format, *args)

    fun debug(message: String) = Timber.d(message)

    fun error(t: Throwable) = Timber.e(t)
}

/*
 * Holds the last activity passed in, weakly, so that reading it does not keep that activity alive.
 */
package di

import android.app.Activity
import java.lang.ref.WeakReference
import logging.Logger

/** Remembers the activity that composes the current screen. */
object DiContext {
    private var activity = WeakReference<Activity>(null)

    /**
     * Null before the first call or once that activity has been collected.
     */
    val compositionContext: Activity? get() = activity.get()

    fun useCompositionContext(activity: Activity) {
        this.activity = WeakReference(activity)
        Logger.debug("composition context: ${activity.javaClass.simpleName}")
    }
}

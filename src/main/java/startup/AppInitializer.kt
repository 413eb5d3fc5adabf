package startup

import android.content.Context
import timber.log.Timber

/** What the app needs at start: the log tree that Logger, DebugLog and Timber write to. */
object AppInitializer {
    fun initialize(context: Context) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        Timber.d("initialized %s", context.packageName)
    }
}

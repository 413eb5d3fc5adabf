package mamlog

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import timber.log.Timber

/** Passes the device management SDK's log records on to the app's log. */
class MamLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        val priority = if (record.level.intValue() >= Level.WARNING.intValue()) android.util.Log.WARN else android.util.Log.INFO
        Timber.tag("MAM").log(priority, record.thrown, record.message)
    }

    override fun flush() {}

    override fun close() {}
}

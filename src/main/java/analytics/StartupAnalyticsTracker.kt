package analytics

import android.net.Uri
import com.valnebex.unily.ClientConfiguration

/** Reports each start of the web app: which client, whether launched with a link, and the sign-in kind. */
class StartupAnalyticsTracker(private val analytics: Analytics) {
    fun sendStartupAnalytics(clientCode: String, uri: Uri?, configuration: ClientConfiguration) =
        analytics.trackEvent(
            "Startup",
            mapOf(
                "clientCode" to clientCode,
                "launchedWithUri" to (uri != null).toString(),
                "adalEnabled" to configuration.adalEnabled.toString()
            )
        )
}

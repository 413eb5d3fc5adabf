package analytics

/** Usage events, sent through App Center Analytics. */
class Analytics {
    fun trackEvent(name: String, properties: Map<String, String>) =
        com.microsoft.appcenter.analytics.Analytics.trackEvent(name, properties)
}

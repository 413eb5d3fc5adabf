package com.valnebex.unily.config

/** The client's optional features, as the site serves them. */
data class FeatureConfig(val isOfflineReadingEnabled: Boolean = false)

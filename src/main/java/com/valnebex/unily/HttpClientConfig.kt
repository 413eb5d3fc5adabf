package com.valnebex.unily

/** Timeouts of the app's HTTP clients. */
data class HttpClientConfig(val connectTimeoutSeconds: Long = 30, val readTimeoutSeconds: Long = 30)

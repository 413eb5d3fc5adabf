package com.valnebex.unily

/** The startup error dialogs, each with its message. */
enum class StartupErrorType(val message: Int) {
    NETWORK_ERROR(R.string.startup_error_network),
    SHOW_ESE(R.string.startup_error_service)
}

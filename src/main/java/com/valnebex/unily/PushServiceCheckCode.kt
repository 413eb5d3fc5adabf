package com.valnebex.unily

/** Why the push services check failed. */
enum class PushServiceCheckCode { UNAVAILABLE, ERROR }

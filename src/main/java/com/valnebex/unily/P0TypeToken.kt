package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures AppNotificationsCallback. PTypeToken describes the same type.
 */
class P0TypeToken : TypeReference<AppNotificationsCallback>()

/*
 * Captures AppNotificationsCallback as a reified generic type through TypeReference subclassing.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class P0TypeToken : TypeReference<AppNotificationsCallback>()

/*
 * Keeps NotificationManagerCompat readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import androidx.core.app.NotificationManagerCompat
import org.kodein.type.TypeReference

internal class NotificationManagerCompatTypeToken : TypeReference<NotificationManagerCompat>()

/*
 * Extending TypeReference keeps AppNotificationsCallback readable as the generic supertype
 * argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class PTypeToken : TypeReference<AppNotificationsCallback>()

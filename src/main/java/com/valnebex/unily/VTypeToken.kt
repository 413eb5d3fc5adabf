package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures PushNotificationControllerFactory, the type VProvider returns.
 */
internal class VTypeToken : TypeReference<PushNotificationControllerFactory>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures PushNotificationControllerFactory, the type PushNotificationControllerFactoryProvider returns.
 */
internal class PushNotificationControllerFactoryTypeToken : TypeReference<PushNotificationControllerFactory>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushConfigFactory

/**
 * Captures PushConfigFactory, the type PushConfigFactoryProvider builds.
 */
internal class PushConfigFactoryTypeToken : TypeReference<PushConfigFactory>()

package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushConfigFactory

/**
 * Captures PushConfigFactory, the type PProvider builds.
 */
internal class QTypeTokenP : TypeReference<PushConfigFactory>()

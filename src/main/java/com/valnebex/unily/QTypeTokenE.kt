package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushConfigLoader

/**
 * Captures PushConfigLoader, the type QProvider returns.
 */
internal class QTypeTokenE : TypeReference<PushConfigLoader>()

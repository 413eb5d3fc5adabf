package com.valnebex.unily

import org.kodein.type.TypeReference
import push.PushConfigLoader

/**
 * Captures PushConfigLoader, the type PushConfigLoaderProvider returns.
 */
internal class PushConfigLoaderTypeToken : TypeReference<PushConfigLoader>()

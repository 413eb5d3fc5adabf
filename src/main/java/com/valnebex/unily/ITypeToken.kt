package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures PlatformAppLinksCallback. ITypeTokenK2 describes the same type.
 */
class ITypeToken : TypeReference<PlatformAppLinksCallback>()

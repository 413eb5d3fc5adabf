package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Resolves WebScreenActivity like the other activity tokens; it is a separate class only.
 */
class ContextTypeToken : TypeReference<WebScreenActivity>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Carries the WebScreenActivity type, like the Host, Owner, Context and Binder tokens.
 */
internal class RouterTypeToken : TypeReference<WebScreenActivity>()

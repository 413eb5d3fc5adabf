package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ViewBinder

/**
 * An anonymous subclass is needed so Kodein can read the ViewBinder type argument.
 */
class ConfigTypeToken : TypeReference<ViewBinder>()

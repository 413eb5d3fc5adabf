package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Preserves the ScreenOrientation type argument for Kodein through an anonymous subclass.
 */
class FactoryTypeToken : TypeReference<ScreenOrientation>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Gives Kodein the ViewStateHolder type at runtime despite JVM generic erasure.
 */
class ViewModelTypeToken : TypeReference<ViewStateHolder>()

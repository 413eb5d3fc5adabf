package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Anonymous-subclass token that keeps WebAppViewModel available to Kodein at runtime.
 */
internal class ViewModelTypeToken6 : TypeReference<WebAppViewModel>()

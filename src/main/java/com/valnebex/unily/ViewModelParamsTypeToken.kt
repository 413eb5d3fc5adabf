package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Resolves to WebAppViewModel, the same type as ViewModelTypeToken.
 */
internal class ViewModelParamsTypeToken : TypeReference<WebAppViewModel>()

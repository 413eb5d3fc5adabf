package com.valnebex.unily

import org.kodein.type.TypeReference
import startup.StartupViewModel

/**
 * Runtime type token so Kodein can key bindings on StartupViewModel.
 */
class DetailViewModelTypeToken : TypeReference<StartupViewModel>()

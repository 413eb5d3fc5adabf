package com.valnebex.unily

import org.kodein.type.TypeReference
import presenter.Presenter

/**
 * Captures Presenter. BTypeTokenY describes the same type.
 */
class BTypeTokenW1 : TypeReference<Presenter>()

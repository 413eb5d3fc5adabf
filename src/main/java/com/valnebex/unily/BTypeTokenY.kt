/*
 * Subclassing TypeReference keeps Presenter readable as the generic supertype argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import presenter.Presenter

internal class BTypeTokenY : TypeReference<Presenter>()

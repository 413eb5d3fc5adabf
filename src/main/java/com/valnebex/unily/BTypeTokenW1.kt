/*
 * Captures Presenter as a reified generic type for Kodein type lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import presenter.Presenter

internal class BTypeTokenW1 : TypeReference<Presenter>()

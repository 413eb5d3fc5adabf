/*
 * Captures the ViewBinder type argument so Kodein can read it by reflection.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ViewBinder

internal class BTypeTokenA1 : TypeReference<ViewBinder>()

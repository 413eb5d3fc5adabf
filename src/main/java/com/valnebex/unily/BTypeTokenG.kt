/*
 * Fixes ViewBinder in the supertype, where TypeReference reads it at runtime.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ViewBinder

internal class BTypeTokenG : TypeReference<ViewBinder>()

/*
 * Captures ViewBinder through the TypeReference superclass type argument so that a binding can be
 * keyed on it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import viewmodel.ViewBinder

internal class ViewBinderTypeToken : TypeReference<ViewBinder>()

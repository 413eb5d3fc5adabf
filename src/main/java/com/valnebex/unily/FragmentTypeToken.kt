/*
 * Kodein type token that captures FragmentActivity as a generic type reference.
 */
package com.valnebex.unily

import androidx.fragment.app.FragmentActivity
import org.kodein.type.TypeReference

internal class FragmentTypeToken : TypeReference<FragmentActivity>()

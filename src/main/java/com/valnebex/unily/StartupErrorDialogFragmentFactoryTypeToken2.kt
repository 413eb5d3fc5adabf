/*
 * A second StartupErrorDialogFragmentFactory token, built the same way as the first but as a
 * distinct class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import startup.StartupErrorDialogFragmentFactory

internal class StartupErrorDialogFragmentFactoryTypeToken2 : TypeReference<StartupErrorDialogFragmentFactory>()

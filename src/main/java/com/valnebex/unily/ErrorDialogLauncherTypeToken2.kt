/*
 * A second class that captures ErrorDialogLauncher, separate from ErrorDialogLauncherTypeToken.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ErrorDialogLauncherTypeToken2 : TypeReference<ErrorDialogLauncher>()

/*
 * Captures TvLauncherCallback as a runtime-visible type argument for Kodein type lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class TTypeTokenZ : TypeReference<TvLauncherCallback>()

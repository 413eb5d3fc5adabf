/*
 * Records TvLauncherCallback in the supertype so TypeReference can read it.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class TTypeToken : TypeReference<TvLauncherCallback>()

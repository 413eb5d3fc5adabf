/*
 * A second ScreenAdapter token, built the same way as ScreenAdapterTypeToken but as a distinct
 * class.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenAdapter

internal class ScreenAdapterTypeToken2 : TypeReference<ScreenAdapter>()

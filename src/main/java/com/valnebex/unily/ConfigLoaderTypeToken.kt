/*
 * Keeps ConfigLoader readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import config.ConfigLoader
import org.kodein.type.TypeReference

internal class ConfigLoaderTypeToken : TypeReference<ConfigLoader>()

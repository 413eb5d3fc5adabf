/*
 * Keeps ConfigStore readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import config.ConfigStore
import org.kodein.type.TypeReference

internal class ConfigStoreTypeToken : TypeReference<ConfigStore>()

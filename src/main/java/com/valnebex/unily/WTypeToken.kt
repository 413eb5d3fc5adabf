/*
 * Records SystemCallback in the superclass signature, where TypeReference reads it by reflection.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class WTypeToken : TypeReference<SystemCallback>()

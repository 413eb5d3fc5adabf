/*
 * Records ClientCodeViewModel in the superclass signature for TypeReference to read.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class M0TypeTokenE1 : TypeReference<ClientCodeViewModel>()

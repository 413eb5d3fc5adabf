/*
 * Subclassing TypeReference keeps BrandingStrategy as a runtime-readable generic supertype
 * argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class BTypeToken : TypeReference<BrandingStrategy>()

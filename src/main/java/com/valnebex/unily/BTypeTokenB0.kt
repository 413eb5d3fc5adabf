/*
 * Extending TypeReference records BrandingStrategy as this subclass's generic superclass argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class BTypeTokenB0 : TypeReference<BrandingStrategy>()

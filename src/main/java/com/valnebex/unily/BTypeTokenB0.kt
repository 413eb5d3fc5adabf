package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Captures BrandingStrategy, the same type as BTypeToken.
 */
class BTypeTokenB0 : TypeReference<BrandingStrategy>()

package com.valnebex.unily

import org.kodein.type.TypeReference

/**
 * Preserves the OrientationController type argument for Kodein through an anonymous subclass.
 */
internal class OrientationControllerTypeToken : TypeReference<OrientationController>()

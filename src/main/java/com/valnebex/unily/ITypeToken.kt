/*
 * Extending TypeReference records PlatformAppLinksCallback as a runtime-readable type argument.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ITypeToken : TypeReference<PlatformAppLinksCallback>()

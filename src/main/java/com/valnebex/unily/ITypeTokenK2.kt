/*
 * Captures PlatformAppLinksCallback as the generic supertype argument for Kodein type lookups.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ITypeTokenK2 : TypeReference<PlatformAppLinksCallback>()

/*
 * A second class that captures ContentLoader, separate from ContentLoaderTypeToken.
 */
package com.valnebex.unily

import org.kodein.type.TypeReference

internal class ContentLoaderTypeToken2 : TypeReference<ContentLoader>()

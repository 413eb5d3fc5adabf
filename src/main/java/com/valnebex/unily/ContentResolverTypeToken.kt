/*
 * Extending TypeReference keeps Android's ContentResolver readable as the generic supertype
 * argument.
 */
package com.valnebex.unily

import android.content.ContentResolver
import org.kodein.type.TypeReference

internal class ContentResolverTypeToken : TypeReference<ContentResolver>()

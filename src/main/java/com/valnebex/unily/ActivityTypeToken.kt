/*
 * Subclasses Kodein's TypeReference with Activity as its type argument, giving a type token.
 */
package com.valnebex.unily

import android.app.Activity
import org.kodein.type.TypeReference

internal class ActivityTypeToken : TypeReference<Activity>()

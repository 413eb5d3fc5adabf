package com.valnebex.unily

import android.app.Activity
import org.kodein.type.TypeReference

/**
 * Captures Activity as a runtime generic type for Kodein binding keys.
 */
class ActivityTypeToken : TypeReference<Activity>()

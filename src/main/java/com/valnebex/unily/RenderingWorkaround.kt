/*
 * Switches a view to software layer rendering when the given product name matches one of four
 * listed device names; other products leave the view unchanged.
 */
package com.valnebex.unily

import android.view.View

/**
 * Forces `LAYER_TYPE_SOFTWARE` on the devices listed in [SAMSUNG_DEVICE_NAMES].
 */
object RenderingWorkaround {

    /**
     * Matching is exact and case-sensitive, and the product is logged on every call.
     */
    fun applyRenderingWorkaround(view: View, product: String) {
        timber.log.Timber.d("Build.PRODUCT: $product")

        if (product in SAMSUNG_DEVICE_NAMES) {
            timber.log.Timber.d("Using software rendering")
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    private val SAMSUNG_DEVICE_NAMES = arrayOf(
        "starqltesq",
        "star2qltesq",
        "starqlteue",
        "star2qlteue"
    )
}

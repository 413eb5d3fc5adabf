/*
 * Builds a ViewBinder from four screen objects fixed at construction, then casts it to the
 * requested T. Every instance this factory creates shares the same data, config, layout and theme.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import screen.ScreenConfig
import screen.ScreenData
import screen.ScreenLayout
import screen.ScreenTheme
import viewmodel.ViewBinder

class ViewBinderViewModelFactory(
    private val screenData: ScreenData,
    private val screenConfig: ScreenConfig,
    private val screenLayout: ScreenLayout,
    private val screenTheme: ScreenTheme,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        // The arguments go in the order data, config, layout, theme, and ViewBinder's constructor
        // must keep that order.
        return ViewBinder(screenData, screenConfig, screenLayout, screenTheme) as T
    }

}

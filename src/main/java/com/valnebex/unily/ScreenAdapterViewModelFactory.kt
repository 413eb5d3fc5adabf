/*
 * Creates a ScreenAdapter from the held PushConfigHolder for whatever class is requested, then
 * casts it to T.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import screen.ScreenAdapter

class ScreenAdapterViewModelFactory(private val holder: PushConfigHolder) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScreenAdapter(holder) as T
}

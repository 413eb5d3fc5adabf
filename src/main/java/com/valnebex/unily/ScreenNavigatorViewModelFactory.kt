/*
 * Creates a new ScreenNavigator with no arguments for whatever class is requested, then casts it
 * to T.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import screen.ScreenNavigator

class ScreenNavigatorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScreenNavigator() as T
}

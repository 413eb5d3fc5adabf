/*
 * Creates a new ScreenParser with no arguments for whatever class is requested, then casts it to T
 * before returning it.
 */
package com.valnebex.unily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.ScreenParser

class ScreenParserViewModelFactory(
    
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T> ) : T {
        return ScreenParser( ) as T
    }

}

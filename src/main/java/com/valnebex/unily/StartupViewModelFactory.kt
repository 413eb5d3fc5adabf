/*
 * Builds a StartupViewModel from the formatter, HomeViewModel and analytics given at construction.
 * Every instance it creates shares those same three objects, and the result is cast to whatever
 * class was requested.
 */
package com.valnebex.unily

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import startup.HomeViewModel
import startup.StartupFormatter
import startup.StartupViewModel

class StartupViewModelFactory(
        private val formatter: StartupFormatter,
        private val viewModel: HomeViewModel,
        private val analytics: Analytics
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StartupViewModel(formatter, viewModel, analytics) as T
}

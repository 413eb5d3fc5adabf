package viewmodel

import androidx.lifecycle.ViewModel

/** A view model that the app's view-model providers keep per activity; it has no members of its own. */
class ViewBinder(
    private val screenData: screen.ScreenData,
    private val screenConfig: screen.ScreenConfig,
    private val screenLayout: screen.ScreenLayout,
    private val screenTheme: screen.ScreenTheme,
) : ViewModel()

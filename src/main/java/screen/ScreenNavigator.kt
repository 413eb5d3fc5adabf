package screen

import androidx.lifecycle.ViewModel

/** A view model that the app's view-model providers keep per activity; it has no members of its own. */
class ScreenNavigator() : ViewModel()

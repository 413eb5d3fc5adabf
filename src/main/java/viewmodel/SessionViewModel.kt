package viewmodel

import androidx.lifecycle.ViewModel

/** One per activity, over the app's one ModelRegistry. */
class SessionViewModel(val modelRegistry: ModelRegistry) : ViewModel()

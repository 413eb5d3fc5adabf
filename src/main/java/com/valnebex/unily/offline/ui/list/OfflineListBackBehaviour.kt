package com.valnebex.unily.offline.ui.list

import androidx.lifecycle.MutableLiveData

/** Whether the app shows its offline content instead of the live site. */
class OfflineListBackBehaviour {
    private val offlineMode = MutableLiveData(false)

    fun offlineModeData(): MutableLiveData<Boolean> = offlineMode
}

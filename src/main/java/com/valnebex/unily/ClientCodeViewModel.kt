package com.valnebex.unily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import clientcode.ClientCodeEntryViewModel

/**
 * Provides the retry and close events of the loading error dialog.
 */
class ClientCodeViewModel(
    private val clientCodeEntryViewModel: ClientCodeEntryViewModel
) : BaseViewModel() {

    /**
     * Exposed read-only; new events reach these only through sendEvent.
     */
    val closeEvents: LiveData<Event<Unit>> = MutableLiveData()
    val retryEvents: LiveData<Event<Unit>> = MutableLiveData()

    /**
     * Null when the entry view model holds no code.
     */
    val clientCode : String? get() = clientCodeEntryViewModel.clientCode.value?.peekContent()

    override fun onCleared() {
        // Not. Required.
    }

    fun retry() { sendEvent(retryEvents) }
    fun close() { sendEvent(closeEvents) }
}

package com.valnebex.unily

import android.webkit.WebBackForwardList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model base: its LiveData fields are exposed read-only and written through these helpers.
 */
abstract class BaseViewModel : ViewModel() {

    protected fun sendEvent(data: LiveData<Event<Unit>>) {
        (data as MutableLiveData<Event<Unit>>).value = Event(Unit)
    }

    protected fun <T> LiveData<T>.postValue(value: T) = (this as MutableLiveData<T>).postValue(value)

    protected fun LiveData<Unit>.postEvent() = postValue(Unit)

    open fun onHistoryChanged(history: WebBackForwardList) {}
}

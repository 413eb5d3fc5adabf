package com.valnebex.unily

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Calls [onEvent] once for each event that no other observer has handled yet. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observe(owner, Observer { event -> event?.getContentIfNotHandled()?.let(onEvent) })

/** Observes each value while [owner] is active. */
fun <T> LiveData<T>.observeValues(owner: LifecycleOwner, onValue: (T) -> Unit) =
    observe(owner, ObserverAdapter(onValue))

/** Observes each value for as long as this LiveData lives. */
fun <T> LiveData<T>.observeValues(onValue: (T) -> Unit) = observeForever(ObserverAdapter(onValue))

/** Passes on only the values that match [predicate]. */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().also { result ->
        result.addSource(this) { if (predicate(it)) result.value = it }
    }

package com.valnebex.unily

import io.reactivex.Observable

/** Turns the changes of a [PinEntry] into an Observable of the code. */
class PinTextObservable {
    fun observe(pinEntry: PinEntry): Observable<String> = Observable.create { emitter ->
        val listener: (String) -> Unit = { emitter.onNext(it) }
        pinEntry.addListener(listener)
        emitter.setCancellable { pinEntry.removeListener(listener) }
    }
}

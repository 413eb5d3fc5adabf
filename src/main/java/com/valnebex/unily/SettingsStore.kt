package com.valnebex.unily

import io.reactivex.Observable
import optional.Optional

/** Settings managed by the organisation's device management. */
interface SettingsStore {
    /** The managed client code, empty when none is set. */
    val managedClientCodes: Observable<Optional<String>>
}

package optional

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** A value that may be absent, so that it can travel through an Observable. */
class Optional<T : Any>(val value: T?) {

    /** Passes on the present values only. */
    class NonNullTransformer<T : Any> : ObservableTransformer<Optional<T>, T> {
        override fun apply(upstream: Observable<Optional<T>>): ObservableSource<T> =
            upstream.filter { it.value != null }.map { it.value!! }
    }

    /** Passes on every item, present or absent. */
    class NullTransformer<T : Any> : ObservableTransformer<Optional<T>, Optional<T>> {
        override fun apply(upstream: Observable<Optional<T>>): ObservableSource<Optional<T>> = upstream
    }
}

fun <T : Any> T?.asOptional() = Optional(this)

/*
 * Wraps a plain function as an androidx lifecycle Observer. Equality and hash code follow the
 * wrapped function, so two adapters built around the same function compare equal.
 */
package com.valnebex.unily

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function.invoke(t)

    override fun equals(other: Any?) =
            if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }

    override fun getFunctionDelegate() = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}

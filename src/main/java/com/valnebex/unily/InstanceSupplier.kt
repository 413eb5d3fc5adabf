/*
 * Wraps one value in a no-argument function that returns it on every call.
 */
package com.valnebex.unily

class InstanceSupplier(private val value: Any?) : () -> Any? by ({ value })

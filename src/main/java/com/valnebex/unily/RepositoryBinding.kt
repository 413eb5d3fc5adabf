/*
 * Kodein binding function that builds a new Repository on every call.
 */
package com.valnebex.unily

import org.kodein.di.bindings.NoArgBindingDI

object RepositoryBinding {
    fun provideRepository(singleton: NoArgBindingDI<Any>): Repository = Repository()
}

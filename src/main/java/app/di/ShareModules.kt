/*
 * Wraps ShareBindings as a named Kodein module that a container can import.
 */
package app.di

import org.kodein.di.DI

object ShareModules {
    val shareModule = DI.Module(name = "shareModule", init = ShareBindings())
}

/*
 * Builds a ControllerView from a context and a listener. The object is itself a two-argument
 * function, so it can be passed where a factory function is expected, and invoke just forwards to
 * create.
 */
package com.valnebex.unily

import android.content.Context
import controller.ControllerView
import controller.ControllerView.ControllerListener

object ControllerFactory : (Context, ControllerListener) -> ControllerView {

    override operator fun invoke(context: Context, listener: ControllerListener): ControllerView = create(context, listener)

    fun create(context: Context, listener: ControllerListener) = ControllerView(
            context = context,
            listener = listener
    )
}

/*
 * Finishes the held WebScreenActivity on each call and ignores which dialog is passed.
 */
package com.valnebex.unily

import android.content.DialogInterface

class DialogFinishAction(
        private val activity: WebScreenActivity
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) = activity.finish()
}

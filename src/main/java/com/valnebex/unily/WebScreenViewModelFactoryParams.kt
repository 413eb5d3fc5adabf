/*
 * Bundles the activity, web app, injector, optional URI and router arguments together.
 */
package com.valnebex.unily

import android.net.Uri
import org.kodein.di.DI

data class WebScreenViewModelFactoryParams(
    val activity: WebScreenActivity,
    val webApp: WebApp,
    val injector: DI,
    val uri: Uri?,
    val placeInApp: Router.Args?,
)

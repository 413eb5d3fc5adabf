package com.valnebex.unily

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.kodein.di.direct
import org.kodein.di.instance

/** The host of the site whose certificates are pinned, read from the site-URL setting. */
fun pinnedHostPattern(): String = App.getInjector().direct.instance<SiteConfig>().getSiteUrl().toHttpUrl().host

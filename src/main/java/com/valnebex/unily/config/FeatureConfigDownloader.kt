package com.valnebex.unily.config

import com.valnebex.unily.ClientConfigService
import com.valnebex.unily.LocalInfoRepo
import io.reactivex.Scheduler
import logging.Logger

/** Fetches the client's feature configuration from the site and keeps it in [LocalInfoRepo]. */
class FeatureConfigDownloader(
    private val service: ClientConfigService,
    private val localInfoRepo: LocalInfoRepo,
    private val scheduler: Scheduler
) {
    fun download() {
        service.getFeatureConfig()
            .subscribeOn(scheduler)
            .subscribe({ localInfoRepo.saveFeatureConfig(it) }, { Logger.error(it) })
    }
}

/*
 * Boots the application process: onCreate forces light mode, stores the singleton instance, starts
 * App Center crash and analytics telemetry, builds the Kodein container, registers a process
 * foreground observer, then runs AppInitializer and clears the temporary image cache. The injector
 * must be assigned before di or getInjector are read, because both go through the lateinit field.
 * Subclasses can turn off optional features through isEnabled and add their own work through
 * onPostCreate.
 */
package com.valnebex.unily

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.intune.mam.client.app.MAMComponents
import com.microsoft.intune.mam.log.MAMLogHandlerWrapper
import imagecache.TemporaryImageCache
import logging.DebugLog
import mamlog.MamLogHandler
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.Instance
import org.kodein.type.generic
import startup.AppInitializer
import telemetry.Telemetry

open class App : Application(), DIAware {

    private val enabled = true

    lateinit var injector: DI
    /**
     * di reads through this lazy, so its first successful read caches the container; a read before
     * initInjector throws because injector is still unset.
     */
    private val injectorLazy = lazy { injector }

    override val di: DI
        get() = injectorLazy.value

    companion object {
        fun getInjector() = instance.injector
        lateinit var instance: App
    }

    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Log.d("App", "---- Starting ---- $this")
        super.onCreate()
        // getInjector reads this field, so it must be assigned before any code calls getInjector.
        instance = this

        preInit()

        initAppCenter()
        initInjector()

        if (isEnabled()) {
            startOptionalFeatures()
        }

        initAppLifecycleObserver()
        onPostCreate()

        // The MAM log handler wrapper is only present when the Intune SDK provides it
        MAMComponents.get(MAMLogHandlerWrapper::class.java)?.addHandler(MamLogHandler(), false)
        AppInitializer.initialize(this)
        // Resolving here is valid only because initInjector has already assigned injector; the
        // delegate is evaluated on the next line.
        val temporaryImageCache: TemporaryImageCache by injector.Instance(generic<TemporaryImageCache>(), null)
        temporaryImageCache.clear()
    }

    open fun isEnabled() = enabled
    open fun onPostCreate() {}

    private fun preInit() {
    }

    private fun startOptionalFeatures() {
    }

    private fun initAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                DebugLog.log("App foregrounded, fetching new offline items.")
            }
        })
    }

    private fun initInjector() {
        injector = InjectorFactory.create(this)
    }

    private fun initAppCenter() {
        Telemetry.start(this, "APP_CENTER_APP_SECRET",
            Crashes::class.java, Analytics::class.java)
    }

    class EnabledFlag {
        var enabled = false
    }
}

package com.valnebex.unily

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.microsoft.appcenter.AppCenter
import java.util.concurrent.Executors

/**
 * The app as a device starts it, for Robolectric (robolectric.properties): WorkManager set up anew
 * as its start-up provider does in each process, and App Center kept off the network.
 */
class TestApp : App() {
    override fun onCreate() {
        AppCenter.setNetworkRequestsAllowed(false)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(this, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        super.onCreate()
    }
}

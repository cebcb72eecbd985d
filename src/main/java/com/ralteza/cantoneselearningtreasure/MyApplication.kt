package com.ralteza.cantoneselearningtreasure

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.VideoCacheModules
import app.di.networkModule
import app.di.viewModelModule
import com.ahzy.common.AhzyCommon
import com.ahzy.common.IAhzyParamsProvider
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MyApplication : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        HandAccoutDataBase.init(this)
        // The framework's user state starts from what this device has stored.
        AhzyCommon.refreshUser(this)
        // A test run may create the Application again in the same process.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(networkModule, viewModelModule, VideoCacheModules.videoCacheModule)
        }
    }

    override fun isDebug(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

package com.jallenex.mobile.core

import android.content.Context
import androidx.multidex.MultiDexApplication
import mu.KotlinLogging

open class CoreMultiDexApplication : MultiDexApplication() {

    private var logger = KotlinLogging.logger {}

    /**
     * Assigned when the application object is constructed.
     */
    init {
        instance = this
    }

    companion object {
        private var instance: CoreMultiDexApplication? = null

        /** The application's context (the application is created before any caller runs). */
        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext
    }
}

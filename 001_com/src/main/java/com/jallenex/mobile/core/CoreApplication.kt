/*
 * Stores the application object in a static field during construction, so its context can be
 * fetched without passing a Context around.
 */
package com.jallenex.mobile.core

import android.app.Application
import android.content.Context
import mu.KotlinLogging

open class CoreApplication : Application() {

    private var logger = KotlinLogging.logger {}

    init {
        instance = this
    }

    companion object {
        fun getApplicationContext(): Context = instance!!.applicationContext

        private var instance: CoreApplication? = null
    }
}
